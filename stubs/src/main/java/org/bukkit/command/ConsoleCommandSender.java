// Stand-in (stubs/) for Bukkit, not Bukkit itself: The server console.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
