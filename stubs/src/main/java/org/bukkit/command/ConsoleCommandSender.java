// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
