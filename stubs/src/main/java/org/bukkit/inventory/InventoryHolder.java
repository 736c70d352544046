// Stand-in (stubs/) for Bukkit, not Bukkit itself: What owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
