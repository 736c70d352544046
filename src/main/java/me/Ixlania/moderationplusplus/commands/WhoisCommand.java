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

/** Shows an online player's details and moderation state. */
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

        Player t = Bukkit.getPlayer(args[0]);
        if (t == null) {
            sender.sendMessage("§cPlayer not found.");
            return true;
        }
        UUID id = t.getUniqueId();
        Location l = t.getLocation();
        sender.sendMessage("§eWhois §f" + t.getName() + "\n§7UUID: §f" + id
                + "\n§7IP: §f" + Main.playerIps.getOrDefault(id, "unknown")
                + "\n§7Mode: §f" + t.getGameMode() + " §7Health: §f" + t.getHealth() + " §7Food: §f" + t.getFoodLevel()
                + "\n§7At: §f" + l.getWorld().getName() + " " + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ()
                + "\n§7Op: §f" + t.isOp() + " §7OpAdmin: §f" + Main.opAdmins.contains(id) + " §7Flying: §f" + t.isFlying()
                + "\n§7Vanished: §f" + Main.vanishedPlayers.contains(id) + " §7God: §f" + Main.godPlayers.contains(id)
                + " §7Frozen: §f" + Main.frozenPlayers.contains(id) + " §7Muted: §f" + Main.mutedPlayers.contains(id)
                + " §7Flagged: §f" + Main.flagged.contains(id)
                + "\n§7Warnings: §f" + Main.warnings.getOrDefault(id, List.of()).size() + "/" + Main.maxWarnings);
        return true;
    }
}
