// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory;

/** A player's own inventory. */
public interface PlayerInventory extends Inventory {
    ItemStack getItemInMainHand();

    int getHeldItemSlot();

    void setHeldItemSlot(int slot);
}
