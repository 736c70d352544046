// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.gui;

import java.util.UUID;

import me.Ixlania.moderationplusplus.reports.ReportCategory;
import me.Ixlania.moderationplusplus.reports.ReportStatus;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class CategoryMenuHolder implements InventoryHolder {
    public CategoryMenuHolder(MenuCategory category) { }
    public MenuCategory getCategory() { throw new UnsupportedOperationException(); }
    public void setInventory(Inventory inventory) { }
    @Override
    public Inventory getInventory() { throw new UnsupportedOperationException(); }
}
