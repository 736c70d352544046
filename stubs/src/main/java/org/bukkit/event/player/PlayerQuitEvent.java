// Stand-in (stubs/) for Bukkit, not Bukkit itself: A player is leaving.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
    public PlayerQuitEvent(Player who) { super(who); }
}
