/*
 * Toggles whether the calling staff player is hidden from others, and tracks the state in
 * Main.vanishedPlayers. Each hide or show goes through the plugin-scoped hidePlayer/showPlayer
 * calls and reaches only players online at that moment. StaffModeCommand dispatches this command
 * on entering and leaving staff mode.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

    public VanishCommand(Main plugin) {
        plugin.getCommand("vanish").setExecutor(this);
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

        if (Main.vanishedPlayers.contains(player.getUniqueId())) {
            Main.vanishedPlayers.remove(player.getUniqueId());
            // Bukkit ties each hide to the plugin passed in, so showing again must pass the same
            // Main instance to undo it.
            for (Player online : Bukkit.getOnlinePlayers()) {
                online.showPlayer(Main.getPlugin(Main.class), player);
            }
            player.sendMessage("§cVanish disabled.");
        } else {
            Main.vanishedPlayers.add(player.getUniqueId());
            // This loop covers only players online now; the set membership does not by itself hide
            // the caller from anyone who joins later.
            for (Player online : Bukkit.getOnlinePlayers()) {
                online.hidePlayer(Main.getPlugin(Main.class), player);
            }
            player.sendMessage("§aVanish enabled.");
        }
        return true;
    }
}
