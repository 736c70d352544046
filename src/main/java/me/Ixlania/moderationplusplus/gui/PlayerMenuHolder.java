package me.Ixlania.moderationplusplus.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Holder of the panel's player picker for an action, with a slot -> player id map. */
public class PlayerMenuHolder implements InventoryHolder {

    private final MenuAction action;
    private final Map<Integer, UUID> targets = new HashMap<>();
    private Inventory inventory;

    public PlayerMenuHolder(MenuAction action) { this.action = action; }
    public MenuAction getAction() { return action; }
    public void setTarget(int slot, UUID id) { targets.put(slot, id); }
    public UUID getTarget(int slot) { return targets.get(slot); }
    public void setInventory(Inventory inventory) { this.inventory = inventory; }
    @Override
    public Inventory getInventory() { return inventory; }
}
