/*
 * Kicks an online player with a reason, logs a KICK entry through PunishLog and broadcasts the
 * kick to everyone.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Kicks an online player. */
public class KickCommand implements CommandExecutor {

    public KickCommand(Main plugin) {
        plugin.getCommand("kick").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /kick <player> [reason]");
            return true;
        }

        // Bukkit.getPlayer searches only online players and may match a name prefix, so an offline
        // player's name gives "not found".
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage("§cPlayer not found.");
            return true;
        }

        // Arguments from index 1 on are passed to TextUtil.join for the reason; a bare name gets
        // the default text.
        String reason = args.length > 1 ? TextUtil.join(args, 1) : "No reason provided.";
        target.kickPlayer("§cKicked: " + reason);
        // The target's UUID and name are read after the kick, for the log entry and the broadcast.
        PunishLog.log(target.getUniqueId(), "KICK", reason, sender.getName());
        Bukkit.broadcastMessage("§c" + target.getName() + " was kicked §7(" + reason + ")");
        return true;
    }
}
