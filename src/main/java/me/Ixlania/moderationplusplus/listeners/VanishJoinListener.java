/*
 * On each join, hides every vanished online player from the newcomer, and hides a vanished
 * newcomer from everyone else, so vanish state in Main.vanishedPlayers holds across logins.
 */
package me.Ixlania.moderationplusplus.listeners;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class VanishJoinListener implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player joinedPlayer = event.getPlayer();
        boolean joinerVanished = Main.vanishedPlayers.contains(joinedPlayer.getUniqueId());

        for (Player online : Bukkit.getOnlinePlayers()) {
            // Hide currently vanished players from the joiner
            if (Main.vanishedPlayers.contains(online.getUniqueId())) {
                // Hiding is registered under this plugin's instance, which is the plugin that must
                // later show the player again.
                joinedPlayer.hidePlayer(Main.getPlugin(Main.class), online);
            }
            // If the joiner is vanished, hide them from everyone already online
            if (joinerVanished && !online.equals(joinedPlayer)) {
                online.hidePlayer(Main.getPlugin(Main.class), joinedPlayer);
            }
        }
    }
}
