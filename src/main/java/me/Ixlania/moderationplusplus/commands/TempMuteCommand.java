/*
 * Mutes an online player for a parsed duration. It adds them to Main.mutedPlayers and stores an
 * expiry in Main.muteExpiry, then logs to PunishLog and tells both the target and the staff
 * member. The expiry is an absolute time in epoch milliseconds, not a remaining duration. Nothing
 * in this class removes the mute.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TempMuteCommand implements CommandExecutor {

    public TempMuteCommand(Main plugin) {
        plugin.getCommand("tempmute").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Players only.");
            return true;
        }
        if (!player.isOp() && !Main.opAdmins.contains(player.getUniqueId())) {
            player.sendMessage("§cNo permission.");
            return true;
        }
        // Takes exactly two arguments and has no reason field, so extra words are refused.
        if (args.length != 2) {
            player.sendMessage("§cUsage: /tempmute <player> <time>");
            player.sendMessage("§7Time examples: 30m, 2h, 1d");
            return true;
        }

        // getPlayer matches only connected players, so offline players cannot be muted with this
        // command.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cPlayer not found.");
            return true;
        }

        long millis = TimeUtil.parse(args[1]);
        if (millis <= 0) {
            player.sendMessage("§cInvalid time. Examples: 30m, 2h, 1d");
            return true;
        }

        String time = TimeUtil.format(millis);
        Main.mutedPlayers.add(target.getUniqueId());
        // For example, 1800000 ms issued at time T stores T + 1800000; muting the same player
        // again replaces the expiry instead of adding to it.
        Main.muteExpiry.put(target.getUniqueId(), System.currentTimeMillis() + millis);
        // The logged detail is the formatted duration alone.
        PunishLog.log(target.getUniqueId(), "TEMPMUTE", time, player.getName());
        target.sendMessage("§cYou have been muted for §e" + time + "§c.");
        player.sendMessage("§aMuted " + target.getName() + " for §e" + time);
        return true;
    }
}
