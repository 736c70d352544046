/*
 * Toggles a screenshare check on an online player. Starting it adds the UUID to both
 * Main.checkedPlayers and Main.frozenPlayers and warns the player of the ban length derived from
 * Main.checkBanMillis. Ending it removes the UUID from both.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles a screenshare check; ConnectionListener bans on quit. */
public class CheckCommand implements CommandExecutor {

    public CheckCommand(Main plugin) {
        plugin.getCommand("check").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // Needs exactly one argument that names an online player; the reply separates an unknown
        // name from wrong usage.
        Player target = args.length == 1 ? Bukkit.getPlayer(args[0]) : null;
        if (target == null) {
            sender.sendMessage(args.length == 1 ? "§cPlayer not found." : "§cUsage: /check <player>");
            return true;
        }
        // remove returns true when a check was running, so this single call both ends an active
        // check and decides the toggle direction.
        boolean on = !Main.checkedPlayers.remove(target.getUniqueId());
        if (on) {
            Main.checkedPlayers.add(target.getUniqueId());
            Main.frozenPlayers.add(target.getUniqueId());
            target.sendMessage("§cScreenshare check: logging out bans you for " + TimeUtil.format(Main.checkBanMillis));
        } else Main.frozenPlayers.remove(target.getUniqueId());
        sender.sendMessage(on ? "§aCheck started." : "§cCheck ended.");
        return true;
    }
}
