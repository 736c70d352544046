// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit;

/** Player statistics. */
public enum Statistic { PLAY_ONE_MINUTE }
