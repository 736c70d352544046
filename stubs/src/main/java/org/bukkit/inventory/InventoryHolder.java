// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory;

/** What owns an inventory. */
public interface InventoryHolder {
    Inventory getInventory();
}
