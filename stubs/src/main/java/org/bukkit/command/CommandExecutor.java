// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.command;

/** Runs a command. */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
