package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Teleports the sender within their world, keeping where they look. */
public class TpposCommand implements CommandExecutor {

    public TpposCommand(Main plugin) {
        plugin.getCommand("tppos").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = FlyCommand.staffPlayer(sender);
        if (player == null) return true;
        if (args.length != 3) {
            player.sendMessage("§cUsage: /tppos <x> <y> <z>");
            return true;
        }
        Location loc = player.getLocation();
        try {
            player.teleport(new Location(player.getWorld(), Double.parseDouble(args[0]),
                    Double.parseDouble(args[1]), Double.parseDouble(args[2]), loc.getYaw(), loc.getPitch()));
        } catch (NumberFormatException e) {
            player.sendMessage("§cCoordinates must be numbers.");
            return true;
        }
        player.sendMessage("§aTeleported to " + String.join(" ", args) + ".");
        return true;
    }
}
