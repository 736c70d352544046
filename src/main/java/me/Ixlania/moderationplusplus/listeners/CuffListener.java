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
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

/** Right-clicking a player with the handcuffs runs /cuff on them; a quit by either side releases. */
public class CuffListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEntityEvent event) {
        if (event.getHand() != EquipmentSlot.HAND || !(event.getRightClicked() instanceof Player target)) return;
        Player clicker = event.getPlayer();
        ItemStack item = clicker.getInventory().getItemInMainHand();
        if (!item.hasItemMeta() || !item.getItemMeta().getPersistentDataContainer().has(Main.handcuffKey, PersistentDataType.BYTE)) return;
        event.setCancelled(true);
        Bukkit.dispatchCommand(clicker, "cuff " + target.getName());
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        UUID id = event.getPlayer().getUniqueId();
        Main.cuffedPlayers.remove(id);
        // A cuffer may hold several players; all of them go free.
        Main.cuffedPlayers.values().removeIf(id::equals);
    }
}
