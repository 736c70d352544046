/*
 * Cancels movement for players in Main.frozenPlayers and, while Main.freezeAll is set, for every
 * player who is neither op nor in Main.opAdmins.
 */
package me.Ixlania.moderationplusplus.listeners;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/** Stops frozen players walking (turning stays free). */
public class FreezeListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // Zero distance means only the view turned, which is let through; any change of position
        // goes on to the frozen check.
        if (event.getFrom().distanceSquared(event.getTo()) == 0) return;
        if (Main.frozenPlayers.contains(player.getUniqueId())
                || (Main.freezeAll && !player.isOp() && !Main.opAdmins.contains(player.getUniqueId()))) {
            event.setCancelled(true);
            player.sendMessage("§cYou are frozen!");
        }
    }
}
