// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.persistence;

/** Something that carries a persistent data container. */
public interface PersistentDataHolder {
    PersistentDataContainer getPersistentDataContainer();
}
