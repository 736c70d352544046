/*
 * Lists the other players in the sender's world within a radius, closest first, with whole-metre
 * distances. Only a player sender who is op or an opadmin gets the list, and an optional number
 * argument replaces the default radius of 100.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.Comparator;
import java.util.List;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Lists players near the sender, nearest first. */
public class NearCommand implements CommandExecutor {

    public NearCommand(Main plugin) {
        plugin.getCommand("near").setExecutor(this);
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
        // The one-to-nine-digit rule keeps parseInt in range: the largest accepted value,
        // 999999999, is below Integer.MAX_VALUE, and signs, decimals and letters are rejected.
        if (args.length > 0 && !args[0].matches("\\d{1,9}")) {
            player.sendMessage("§cUsage: /near [radius]");
            return true;
        }
        int radius = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        Location here = player.getLocation();
        // Taking players from the sender's own world keeps every distance call between locations
        // in one world, which Location.distance requires. The sender is filtered out by identity,
        // and the int cast truncates, so 12.9 blocks shows as "12m".
        List<String> near = player.getWorld().getPlayers().stream()
                .filter(p -> p != player && p.getLocation().distance(here) <= radius)
                .sorted(Comparator.comparingDouble(p -> p.getLocation().distance(here)))
                .map(p -> p.getName() + " (" + (int) p.getLocation().distance(here) + "m)")
                .toList();
        // An empty result, including a sender alone in the world, gives the no-players line.
        player.sendMessage(near.isEmpty() ? "§7No players nearby." : "§eNearby: §f" + String.join(", ", near));
        return true;
    }
}
