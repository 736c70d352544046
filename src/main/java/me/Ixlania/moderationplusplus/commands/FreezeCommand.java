/*
 * Adds an online player's UUID to Main.frozenPlayers and tells them. It only adds, so running it
 * twice changes nothing, and no unfreezing happens here.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Freezes a player (FreezeListener holds them). */
public class FreezeCommand implements CommandExecutor {

    public FreezeCommand(Main plugin) {
        plugin.getCommand("freeze").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // Exactly one argument naming an online player is required; the reply separates an unknown
        // name from wrong usage.
        Player target = args.length == 1 ? Bukkit.getPlayer(args[0]) : null;
        if (target == null) {
            sender.sendMessage(args.length == 1 ? "§cPlayer not found." : "§cUsage: /freeze <player>");
            return true;
        }
        Main.frozenPlayers.add(target.getUniqueId());
        target.sendMessage("§cYou are frozen.");
        return true;
    }
}
