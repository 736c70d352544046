// Stand-in (stubs/) for Bukkit, not Bukkit itself: Something that happened on the server, handed to listeners.
package org.bukkit.event;

public abstract class Event {
}
