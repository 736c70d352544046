// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInMainHand();
}
