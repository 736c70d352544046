/*
 * Sets a player's movement speed to a tenth of a level from 1 to 10, changing fly speed if the
 * target is flying at that moment and walk speed otherwise. The target is a named online player
 * or, without a name, the sender.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Sets fly (if flying) or walk speed to value/10. */
public class SpeedCommand implements CommandExecutor {

    public SpeedCommand(Main plugin) {
        plugin.getCommand("speed").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // The whole argument must be one digit from 1 to 9 or exactly "10", so "0", "11" and "5.5"
        // are rejected.
        if (args.length < 1 || !args[0].matches("[1-9]|10")) {
            sender.sendMessage("§cUsage: /speed <1-10> [player]");
            return true;
        }
        // With a second argument the named online player is used; otherwise a Player sender
        // targets itself, and any other sender gets null, reported as "Players only."
        Player target = args.length > 1 ? Bukkit.getPlayer(args[1]) : sender instanceof Player p ? p : null;
        if (target == null) {
            sender.sendMessage(args.length > 1 ? "§cPlayer not found." : "Players only.");
            return true;
        }
        // Dividing by 10f keeps the fraction: "3" gives 0.3 and "10" gives 1.0.
        float speed = Integer.parseInt(args[0]) / 10f;
        if (target.isFlying()) target.setFlySpeed(speed);
        else target.setWalkSpeed(speed);
        sender.sendMessage("§aSpeed set.");
        return true;
    }
}
