// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.scheduler;

public interface BukkitTask {
}
