package me.Ixlania.moderationplusplus.gui;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Holder of the staff panel's first menu, the categories. */
public class ActionMenuHolder implements InventoryHolder {

    private Inventory inventory;

    public void setInventory(Inventory inventory) { this.inventory = inventory; }
    @Override
    public Inventory getInventory() { return inventory; }
}
