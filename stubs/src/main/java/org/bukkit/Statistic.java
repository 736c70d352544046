// Stand-in (stubs/) for Bukkit, not Bukkit itself: Player statistics.
package org.bukkit;

public enum Statistic { PLAY_ONE_MINUTE }
