// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.persistence;

import org.bukkit.NamespacedKey;

/** Typed values stored under keys. */
public interface PersistentDataContainer {
    <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value);

    <P, C> boolean has(NamespacedKey key, PersistentDataType<P, C> type);

    <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type);
}
