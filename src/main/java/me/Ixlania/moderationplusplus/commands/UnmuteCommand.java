/*
 * Lifts a mute from any player who has joined before, online or not, by clearing both
 * Main.mutedPlayers and Main.muteExpiry. It then logs an "UNMUTE" entry through PunishLog and
 * reports back.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Lifts a mute. */
public class UnmuteCommand implements CommandExecutor {

    public UnmuteCommand(Main plugin) {
        plugin.getCommand("unmute").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /unmute <player>");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        // Both stores are cleared so that no entry in either one remains for the player.
        Main.mutedPlayers.remove(target.getUniqueId());
        Main.muteExpiry.remove(target.getUniqueId());
        // The log entry has an empty reason, since this command takes no reason argument.
        PunishLog.log(target.getUniqueId(), "UNMUTE", "", sender.getName());
        String msg = "§aUnmuted " + target.getName() + ".";
        // The target hears of it only while online; the sender is always told.
        if (target.isOnline()) ((Player) target).sendMessage(msg);
        sender.sendMessage(msg);
        return true;
    }
}
