/*
 * Redirects all chat from players toggled into Main.staffChat to StaffChatCommand.send, passing
 * the sender's name and message, instead of public chat.
 */
package me.Ixlania.moderationplusplus.listeners;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.commands.StaffChatCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class StaffChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();

        if (Main.staffChat.contains(player.getUniqueId())) {
            // Cancel the chat event so the message doesn't reach non-staff
            event.setCancelled(true);
            // The event's own recipient list is not used; delivery is left entirely to
            // StaffChatCommand.send.
            StaffChatCommand.send(player.getName(), event.getMessage());
        }
    }
}
