/*
 * Blocks chat from players in Main.mutedPlayers, lifting a timed mute lazily when they next try to
 * chat after its expiry time in Main.muteExpiry.
 */
package me.Ixlania.moderationplusplus.listeners;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();

        if (Main.mutedPlayers.contains(player.getUniqueId())) {

            // Check if mute has expired
            Long expiry = Main.muteExpiry.get(player.getUniqueId());
            // No expiry entry means the mute never lapses here; the message that triggers expiry
            // is not cancelled and goes through.
            if (expiry != null && System.currentTimeMillis() > expiry) {
                Main.mutedPlayers.remove(player.getUniqueId());
                Main.muteExpiry.remove(player.getUniqueId());
                player.sendMessage("§aYour mute has expired. You can chat again.");
                return;
            }

            // Cancel the chat event — message never reaches other players
            event.setCancelled(true);
            player.sendMessage("§cYou are muted.");
        }
    }
}
