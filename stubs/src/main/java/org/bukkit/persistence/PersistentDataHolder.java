// Stand-in (stubs/) for Bukkit, not Bukkit itself: Something that carries a persistent data container.
package org.bukkit.persistence;

public interface PersistentDataHolder {
    PersistentDataContainer getPersistentDataContainer();
}
