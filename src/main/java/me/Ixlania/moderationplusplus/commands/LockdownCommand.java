/*
 * Flips the shared Main.lockdown switch and broadcasts the new state. Players already online stay
 * connected, because nothing here kicks them.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles staff-only joining. */
public class LockdownCommand implements CommandExecutor {

    public LockdownCommand(Main plugin) {
        plugin.getCommand("lockdown").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }

        Main.lockdown = !Main.lockdown;
        Bukkit.broadcastMessage(Main.lockdown ? "§cLockdown: only staff can join." : "§aLockdown lifted.");
        return true;
    }
}
