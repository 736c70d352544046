// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.event;

/** Something that happened on the server, handed to listeners. */
public abstract class Event {
    public String getEventName() { return getClass().getSimpleName(); }
}
