// Stand-in (stubs/) for Bukkit, not Bukkit itself: Runs a command.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
