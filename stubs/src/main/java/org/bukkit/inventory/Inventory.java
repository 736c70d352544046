// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory;

import java.util.HashMap;

/** A set of item slots. */
public interface Inventory {
    int getSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack[] getContents();

    void setContents(ItemStack[] items);

    void clear();

    InventoryHolder getHolder();
}
