package me.Ixlania.moderationplusplus.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Holder of the online players menu, with a slot -> player id map. */
public class PlayersMenuHolder implements InventoryHolder {

    private final Map<Integer, UUID> players = new HashMap<>();
    private Inventory inventory;

    public void setPlayer(int slot, UUID id) { players.put(slot, id); }
    public UUID getPlayer(int slot) { return players.get(slot); }
    public void setInventory(Inventory inventory) { this.inventory = inventory; }
    @Override
    public Inventory getInventory() { return inventory; }
}
