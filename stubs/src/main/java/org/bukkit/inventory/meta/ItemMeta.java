// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataHolder;

/** An item's name, lore and tags. */
public interface ItemMeta extends PersistentDataHolder, Cloneable {
    boolean hasDisplayName();

    String getDisplayName();

    void setDisplayName(String name);

    List<String> getLore();

    void setLore(List<String> lore);

    ItemMeta clone();
}
