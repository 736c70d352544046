// Stand-in (stubs/) for Bukkit, not Bukkit itself: A player's game mode.
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR }
