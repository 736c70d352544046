// Stand-in (stubs/) for Bukkit, not Bukkit itself: An event that listeners can cancel.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
