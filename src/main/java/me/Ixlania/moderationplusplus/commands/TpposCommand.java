/*
 * Moves the sending player to typed x, y and z coordinates in the world they stand in, keeping
 * their current yaw and pitch. Only players who are op or opadmins may use it.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Teleports the sender to x y z in their world. */
public class TpposCommand implements CommandExecutor {

    public TpposCommand(Main plugin) {
        plugin.getCommand("tppos").setExecutor(this);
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
        Location loc = player.getLocation();
        // Instead of checking count and format first, the catch turns a missing coordinate or a
        // non-number into the usage message: "/tppos 10 64" fails on args[2], "/tppos ~ 64 0" on
        // parseDouble. Arguments past the third are ignored.
        try {
            player.teleport(new Location(loc.getWorld(), Double.parseDouble(args[0]), Double.parseDouble(args[1]),
                    Double.parseDouble(args[2]), loc.getYaw(), loc.getPitch()));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            player.sendMessage("§cUsage: /tppos <x> <y> <z>");
        }
        return true;
    }
}
