// Stand-in (stubs/) for Bukkit, not Bukkit itself: An item's name, lore and tags.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataHolder;

public interface ItemMeta extends PersistentDataHolder, Cloneable {
    boolean hasDisplayName();

    String getDisplayName();

    void setDisplayName(String name);

    void setLore(List<String> lore);

    ItemMeta clone();
}
