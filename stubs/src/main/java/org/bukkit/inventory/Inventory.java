// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    int getSize();

    void setItem(int index, ItemStack item);

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    ItemStack[] getContents();

    void setContents(ItemStack[] items);

    void clear();

    InventoryHolder getHolder();
}
