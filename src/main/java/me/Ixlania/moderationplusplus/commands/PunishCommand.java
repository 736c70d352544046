/*
 * Opens the actions menu on one online player for a player sender who is op or an opadmin. Exactly
 * one argument is accepted, and it must resolve to an online Player before the menu opens.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.gui.SusMenus;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Opens the actions menu on an online player. */
public class PunishCommand implements CommandExecutor {

    public PunishCommand(Main plugin) {
        plugin.getCommand("punish").setExecutor(this);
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
        if (args.length != 1) {
            player.sendMessage("§cUsage: /punish <player>");
            return true;
        }
        // Offline names resolve to null, so only online players reach the menu.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cPlayer not found.");
            return true;
        }
        // The menu receives the target's UUID rather than the Player object, with -1 as its last
        // argument.
        SusMenus.openPlayerActions(player, target.getUniqueId(), -1);
        return true;
    }
}
