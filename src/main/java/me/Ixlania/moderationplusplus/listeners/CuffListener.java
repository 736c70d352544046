/*
 * Turns a main-hand right-click on a player, made while holding an item tagged with
 * Main.handcuffKey, into the /cuff command run as the clicker, and drops cuff links when a player
 * quits. The item is recognised only by that persistent data tag, so renaming or reskinning it
 * does not matter.
 */
package me.Ixlania.moderationplusplus.listeners;

import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/** Handcuffs right-click runs /cuff; quits free the cuffed. */
public class CuffListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEntityEvent event) {
        // Right-clicking an entity fires one event per hand; keeping only HAND stops the command
        // running twice for one click.
        if (event.getHand() != EquipmentSlot.HAND || !(event.getRightClicked() instanceof Player target)) return;
        ItemMeta meta = event.getPlayer().getInventory().getItemInMainHand().getItemMeta();
        if (meta == null || !meta.getPersistentDataContainer().has(Main.handcuffKey, PersistentDataType.BYTE)) return;
        // Cancelled so the click's normal interaction with the target doesn't also happen.
        event.setCancelled(true);
        Bukkit.dispatchCommand(event.getPlayer(), "cuff " + target.getName());
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        UUID id = event.getPlayer().getUniqueId();
        // cuffedPlayers is cleared both ways: the quitter is removed as a key, and every entry
        // whose value is the quitter goes too, so no link naming them survives the quit.
        Main.cuffedPlayers.remove(id);
        Main.cuffedPlayers.values().removeIf(id::equals);
    }
}
