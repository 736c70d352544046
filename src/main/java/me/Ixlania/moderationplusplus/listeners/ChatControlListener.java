/*
 * Applies server-wide chat controls: each message is logged first, then staff (ops or
 * Main.opAdmins members) pass, while others are blocked by a global mute or throttled by slow mode
 * using per-player timestamps.
 */
package me.Ixlania.moderationplusplus.listeners;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.Logs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatControlListener implements Listener {

    // Last time each player chatted; used for slow mode
    private final Map<UUID, Long> lastChat = new ConcurrentHashMap<>();

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        UUID uuid = player.getUniqueId();

        // Always log
        Logs.chat(uuid, event.getMessage());

        // OPs bypass chat controls
        if (player.isOp() || Main.opAdmins.contains(uuid)) return;

        // Mute block
        if (Main.chatMuted) {
            event.setCancelled(true);
            player.sendMessage("§cChat is currently muted.");
            return;
        }

        // Slow mode block
        if (Main.slowChatSeconds > 0) {
            long now = System.currentTimeMillis();
            Long last = lastChat.get(uuid);
            if (last != null) {
                // Floored to whole seconds: with a 5 s limit and 3.7 s since the last message,
                // elapsed is 3, so the message is cancelled and the player is told to wait 2s.
                long elapsed = (now - last) / 1000L;
                if (elapsed < Main.slowChatSeconds) {
                    event.setCancelled(true);
                    player.sendMessage("§cSlow mode: wait " + (Main.slowChatSeconds - elapsed) + "s before chatting again.");
                    return;
                }
            }
            // Only accepted messages restart the timer.
            lastChat.put(uuid, now);
        }
    }
}
