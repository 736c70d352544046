// Stand-in (stubs/) for Bukkit, not Bukkit itself: A task that can schedule and cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    public synchronized BukkitTask runTask(Plugin plugin) { return task = Bukkit.getScheduler().runTask(plugin, this); }

    public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
        return task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
    }

    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
    }

    public synchronized boolean isCancelled() { return task != null && task.isCancelled(); }

    public synchronized void cancel() {
        if (task == null) throw new IllegalStateException("Not scheduled yet");
        task.cancel();
    }

    public synchronized int getTaskId() { return task == null ? -1 : task.getTaskId(); }
}
