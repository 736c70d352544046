/*
 * Toggles the target's UUID in Main.godPlayers. The target is the named player, or the sender when
 * no name is given.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles god mode for the sender or a player. */
public class GodCommand implements CommandExecutor {

    public GodCommand(Main plugin) {
        plugin.getCommand("god").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // With no name the sender is used, so only a non-player sender without arguments gets the
        // usage reply.
        Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : sender instanceof Player p ? p : null;
        if (target == null) {
            sender.sendMessage(args.length > 0 ? "§cPlayer not found." : "§cUsage: /god <player>");
            return true;
        }
        // add returns false when the UUID is already present; then it is removed, so one call
        // flips god mode.
        boolean on = Main.godPlayers.add(target.getUniqueId());
        if (!on) Main.godPlayers.remove(target.getUniqueId());
        sender.sendMessage(on ? "§aGod mode on." : "§cGod mode off.");
        return true;
    }
}
