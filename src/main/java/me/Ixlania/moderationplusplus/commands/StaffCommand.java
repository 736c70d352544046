/*
 * Lists online staff for an authorised sender. Staff means an operator or a player in
 * Main.opAdmins, the same test as the permission check. Names appear in the order Bukkit returns
 * online players and are joined with commas.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.ArrayList;
import java.util.List;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffCommand implements CommandExecutor {

    public StaffCommand(Main plugin) {
        plugin.getCommand("staff").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }

        List<String> staff = new ArrayList<>();
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.isOp() || Main.opAdmins.contains(p.getUniqueId())) {
                staff.add(p.getName());
            }
        }

        // An empty list gets its own message instead of a count of 0; a sender who is an online
        // staff player always appears in their own list.
        if (staff.isEmpty()) {
            sender.sendMessage("§cNo staff are currently online.");
            return true;
        }
        sender.sendMessage("§eOnline staff (" + staff.size() + "): §f" + String.join(", ", staff));
        return true;
    }
}
