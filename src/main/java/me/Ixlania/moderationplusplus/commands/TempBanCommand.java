/*
 * Bans a known player by name until now plus a parsed duration. It kicks the player if they are
 * online, records a TEMPBAN entry in PunishLog and announces the ban to everyone. The duration is
 * checked before the target is looked up, so a bad time is reported even for an unknown name. The
 * ban goes into the server's name ban list with an expiry date.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.Date;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;
import me.Ixlania.moderationplusplus.util.TextUtil;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TempBanCommand implements CommandExecutor {

    public TempBanCommand(Main plugin) {
        plugin.getCommand("tempban").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length < 2) {
            sender.sendMessage("§cUsage: /tempban <player> <time> [reason]");
            sender.sendMessage("§7Time examples: 30m, 2h, 1d, 7d");
            return true;
        }

        // TimeUtil.parse signals bad input with zero or a negative number, and both are refused
        // here.
        long millis = TimeUtil.parse(args[1]);
        if (millis <= 0) {
            sender.sendMessage("§cInvalid time. Examples: 30m, 2h, 1d, 7d");
            return true;
        }

        // Every word after the time becomes the reason; with only two arguments a default text is
        // used, and the same text appears in the ban entry, the kick message, the log and the
        // broadcast.
        String reason = args.length > 2 ? TextUtil.join(args, 2) : "No reason provided.";
        String time = TimeUtil.format(millis);

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        // The expiry is absolute; for example, a duration of 7200000 ms gives an expiry two hours
        // after this moment.
        Date expires = new Date(System.currentTimeMillis() + millis);
        Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), reason, expires, sender.getName());

        // Adding a ban does not remove a player who is already connected, so an online target is
        // kicked here; the cast relies on the lookup returning the online Player for a connected
        // target.
        if (target.isOnline()) {
            ((Player) target).kickPlayer("§cYou have been banned for §e" + time + "\n§7Reason: " + reason);
        }
        // The log detail is the reason followed by the formatted length in parentheses.
        PunishLog.log(target.getUniqueId(), "TEMPBAN", reason + " (" + time + ")", sender.getName());
        Bukkit.broadcastMessage("§c" + target.getName() + " was banned for §e" + time + " §7(" + reason + ")");
        return true;
    }
}
