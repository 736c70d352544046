// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player who) { super(who); }
}
