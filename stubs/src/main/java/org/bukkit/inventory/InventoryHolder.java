// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
