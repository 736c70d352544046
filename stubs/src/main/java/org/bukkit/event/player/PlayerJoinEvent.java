// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A player has joined. */
public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player who) { super(who); }
}
