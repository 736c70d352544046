// Stand-in (stubs/) for Bukkit, not Bukkit itself: A player's own inventory.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInMainHand();
}
