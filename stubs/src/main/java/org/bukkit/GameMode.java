// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit;

/** A player's game mode. */
public enum GameMode { CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR }
