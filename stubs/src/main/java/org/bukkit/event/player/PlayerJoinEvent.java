// Stand-in (stubs/) for Bukkit, not Bukkit itself: A player has joined.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player who) { super(who); }
}
