// Stand-in (stubs/) for Bukkit, not Bukkit itself: Marks a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
