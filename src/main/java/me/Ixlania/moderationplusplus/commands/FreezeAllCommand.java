/*
 * Flips the shared Main.freezeAll switch and broadcasts the new state; each call reverses the
 * last, and Main.frozenPlayers is left untouched.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles freeze-all (FreezeListener). */
public class FreezeAllCommand implements CommandExecutor {

    public FreezeAllCommand(Main plugin) {
        plugin.getCommand("freezeall").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        Main.freezeAll = !Main.freezeAll;
        Bukkit.broadcastMessage(Main.freezeAll ? "§cAll players are frozen." : "§aAll players are unfrozen.");
        return true;
    }
}
