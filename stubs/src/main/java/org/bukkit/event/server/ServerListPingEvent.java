// Stand-in (stubs/) for Bukkit, not Bukkit itself: A client asks for the server list entry.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
    private String motd;

    public ServerListPingEvent(String motd) { this.motd = motd; }

    public String getMotd() { return motd; }

    public void setMotd(String motd) { this.motd = motd; }
}
