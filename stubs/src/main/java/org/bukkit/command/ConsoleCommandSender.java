// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.command;

/** The server console. */
public interface ConsoleCommandSender extends CommandSender {
}
