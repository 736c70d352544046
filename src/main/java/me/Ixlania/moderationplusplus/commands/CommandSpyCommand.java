/*
 * Toggles the sending player's UUID in Main.commandSpy. Only players may run it, and only if they
 * are op or in Main.opAdmins.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles seeing players' commands. */
public class CommandSpyCommand implements CommandExecutor {

    public CommandSpyCommand(Main plugin) {
        plugin.getCommand("commandspy").setExecutor(this);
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

        // add returns false when the UUID was already present, meaning spy was on, so the UUID is
        // removed instead; one call therefore flips the state.
        boolean on = Main.commandSpy.add(player.getUniqueId());
        if (!on) Main.commandSpy.remove(player.getUniqueId());
        player.sendMessage(on ? "§aCommandSpy enabled." : "§cCommandSpy disabled.");
        return true;
    }
}
