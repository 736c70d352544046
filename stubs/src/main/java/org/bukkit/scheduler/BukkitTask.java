// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.scheduler;

/** A scheduled task. */
public interface BukkitTask {
    int getTaskId();

    boolean isCancelled();

    void cancel();
}
