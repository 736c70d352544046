// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

/** A world. */
public interface World {
    String getName();

    List<Player> getPlayers();
}
