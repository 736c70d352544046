// Stand-in (stubs/) for Bukkit, not Bukkit itself: Makes item meta for a material.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public interface ItemFactory {
    ItemMeta getItemMeta(Material material);
}
