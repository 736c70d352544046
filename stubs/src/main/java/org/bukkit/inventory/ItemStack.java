// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    public boolean hasItemMeta() { return meta != null; }

    /** A copy of the meta; a new one when the stack has none. */
    public ItemMeta getItemMeta() {
        return meta != null ? meta.clone() : type == Material.AIR ? null : Bukkit.getItemFactory().getItemMeta(type);
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        // Always true; Bukkit can refuse unsuitable meta.
        return true;
    }
}
