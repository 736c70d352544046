/*
 * Permanently mutes an online player after the op-or-opadmin check. It adds the target's UUID to
 * Main.mutedPlayers, drops any entry in Main.muteExpiry, records a "MUTE" entry through PunishLog
 * and shows one message to both the target and the sender.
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

/** Mutes an online player permanently. */
public class MuteCommand implements CommandExecutor {

    public MuteCommand(Main plugin) {
        plugin.getCommand("mute").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A sender that is not a Player passes only if isOp() is true, since the opadmin lookup
        // needs a player's UUID.
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /mute <player> [reason]");
            return true;
        }

        // Only online players can be muted here; an offline name yields null and the command
        // stops.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage("§cPlayer not found.");
            return true;
        }

        // TextUtil.join builds the reason from the arguments after the name; with no extra words
        // the default text is used.
        String reason = args.length > 1 ? TextUtil.join(args, 1) : "No reason provided.";
        Main.mutedPlayers.add(target.getUniqueId());
        // Removing the expiry entry makes the mute permanent, even when the player already had a
        // timed one.
        Main.muteExpiry.remove(target.getUniqueId());
        PunishLog.log(target.getUniqueId(), "MUTE", reason, sender.getName());
        String msg = "§cMuted " + target.getName() + " §7(" + reason + ")";
        target.sendMessage(msg);
        sender.sendMessage(msg);
        return true;
    }
}
