// Stand-in (stubs/) for Bukkit, not Bukkit itself: A scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {
}
