/*
 * Toggles the glowing effect on one named online player and reports the resulting state.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles glowing on a player. */
public class GlowCommand implements CommandExecutor {

    public GlowCommand(Main plugin) {
        plugin.getCommand("glow").setExecutor(this);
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
            sender.sendMessage(args.length == 1 ? "§cPlayer not found." : "§cUsage: /glow <player>");
            return true;
        }
        target.setGlowing(!target.isGlowing());
        // The state is read back after setting, so the message reflects the value now applied.
        sender.sendMessage(target.isGlowing() ? "§aGlowing on." : "§cGlowing off.");
        return true;
    }
}
