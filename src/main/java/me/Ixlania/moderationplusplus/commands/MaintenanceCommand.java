/*
 * Flips Main.maintenance and sends the new state to staff online. When it turns on, every online
 * player who is not op or in Main.opAdmins is kicked with Main.maintenanceKick.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.ArrayList;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles maintenance; kicks non-staff. */
public class MaintenanceCommand implements CommandExecutor {

    public MaintenanceCommand(Main plugin) {
        plugin.getCommand("maintenance").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }

        Main.maintenance = !Main.maintenance;
        String message = "§eMaintenance " + (Main.maintenance ? "on" : "off") + " (" + sender.getName() + ")";
        // A console sender is not among the online players reached by the loop, so it is told
        // directly.
        if (!(sender instanceof Player)) sender.sendMessage(message);
        // Iterates over a copy because kicking players during the loop would otherwise change the
        // collection being walked.
        for (Player online : new ArrayList<>(Bukkit.getOnlinePlayers())) {
            if (online.isOp() || Main.opAdmins.contains(online.getUniqueId())) online.sendMessage(message);
            else if (Main.maintenance) online.kickPlayer(Main.maintenanceKick);
        }
        return true;
    }
}
