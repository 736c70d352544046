// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.event;

/** Marks a class whose @EventHandler methods receive events. */
public interface Listener {
}
