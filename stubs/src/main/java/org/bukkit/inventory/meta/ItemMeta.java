// Stand-in (stubs/) of the Bukkit API.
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
