/*
 * Cancels every damage event whose victim is a player listed by UUID in Main.godPlayers; other
 * entities and players take damage as usual.
 */
package me.Ixlania.moderationplusplus.listeners;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/** Cancels all damage to players in god mode. */
public class GodListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player player && Main.godPlayers.contains(player.getUniqueId())) {
            event.setCancelled(true);
        }
    }
}
