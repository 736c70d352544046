// Stand-in (stubs/) of the Bukkit API.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
    private final String namespace;
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this.namespace = plugin.getName().toLowerCase(Locale.ROOT);
        // No character check is made here, unlike Bukkit, which throws on an invalid key.
        this.key = key.toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object o) { return o instanceof NamespacedKey k && toString().equals(k.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + key; }
}
