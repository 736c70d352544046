// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Makes item meta for a material. */
public interface ItemFactory {
    ItemMeta getItemMeta(Material material);
}
