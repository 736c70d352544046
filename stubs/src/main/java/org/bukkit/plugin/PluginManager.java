// Stand-in (stubs/) for Bukkit, not Bukkit itself: Registers plugins' event listeners.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
