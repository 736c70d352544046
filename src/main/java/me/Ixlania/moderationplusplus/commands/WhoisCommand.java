/*
 * Prints one summary of an online player: UUID, stored IP, game mode, health, food, world and
 * block position. It adds operator and opadmin status, membership in the vanish, god, freeze, mute
 * and flag sets and the warning count, reading shared state from Main without changing it.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.List;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Shows an online player's details. */
public class WhoisCommand implements CommandExecutor {

    public WhoisCommand(Main plugin) {
        plugin.getCommand("whois").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /whois <player>");
            return true;
        }

        // Only online players resolve, since the details below need a live Player.
        Player t = Bukkit.getPlayer(args[0]);
        if (t == null) {
            sender.sendMessage("§cPlayer not found.");
            return true;
        }
        UUID id = t.getUniqueId();
        Location l = t.getLocation();
        // Concatenation prints a missing IP entry as "null" and health as a double such as "20.0".
        // Block coordinates are floored, so x = -0.5 shows as -1. The "\n" starts a second line
        // for the status flags, and the muted flag reads only mutedPlayers, not muteExpiry.
        sender.sendMessage("§e" + t.getName() + " §7" + id + " " + Main.playerIps.get(id) + " " + t.getGameMode()
                + " health " + t.getHealth() + " food " + t.getFoodLevel() + " at " + l.getWorld().getName() + " "
                + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ() + "\nop " + t.isOp() + " opadmin "
                + Main.opAdmins.contains(id) + " flying " + t.isFlying() + " vanished " + Main.vanishedPlayers.contains(id)
                + " god " + Main.godPlayers.contains(id) + " frozen " + Main.frozenPlayers.contains(id) + " muted "
                + Main.mutedPlayers.contains(id) + " flagged " + Main.flagged.contains(id) + " warnings "
                + Main.warnings.getOrDefault(id, List.of()).size() + "/" + Main.maxWarnings);
        return true;
    }
}
