package me.Ixlania.moderationplusplus.gui;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Holder of a category's actions menu. */
public class CategoryMenuHolder implements InventoryHolder {

    private final MenuCategory category;
    private Inventory inventory;

    public CategoryMenuHolder(MenuCategory category) { this.category = category; }
    public MenuCategory getCategory() { return category; }
    public void setInventory(Inventory inventory) { this.inventory = inventory; }
    @Override
    public Inventory getInventory() { return inventory; }
}
