/*
 * Toggles whether the target may fly. The target is the named player, or the sender when no name
 * is given; a console sender must name a player.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles flight for the sender or a player. */
public class FlyCommand implements CommandExecutor {

    public FlyCommand(Main plugin) {
        plugin.getCommand("fly").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : sender instanceof Player p ? p : null;
        if (target == null) {
            sender.sendMessage(args.length > 0 ? "§cPlayer not found." : "Players only.");
            return true;
        }
        boolean on = !target.getAllowFlight();
        target.setAllowFlight(on);
        // Taking away flight permission does not stop a player already in the air, so flying is
        // turned off too.
        if (!on) target.setFlying(false);
        sender.sendMessage(on ? "§aFlight on." : "§cFlight off.");
        return true;
    }
}
