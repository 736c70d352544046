// Stand-in (stubs/) for Bukkit, not Bukkit itself: How a player interacted.
package org.bukkit.event.block;

public enum Action { RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR }
