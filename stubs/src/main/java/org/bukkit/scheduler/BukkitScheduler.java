// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Runs tasks on the main thread, by ticks. */
public interface BukkitScheduler {
    BukkitTask runTask(Plugin plugin, Runnable task);

    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);

    BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
