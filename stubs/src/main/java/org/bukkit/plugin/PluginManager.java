// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/** Registers plugins' event listeners. */
public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
