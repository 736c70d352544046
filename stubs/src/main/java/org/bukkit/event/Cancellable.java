// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.event;

/** An event that listeners can cancel. */
public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
