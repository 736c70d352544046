// Stand-in (stubs/) for Bukkit, not Bukkit itself: A world.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public interface World {
    String getName();

    List<Player> getPlayers();
}
