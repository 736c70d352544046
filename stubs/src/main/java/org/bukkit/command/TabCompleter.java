// Stand-in (stubs/) for Bukkit, not Bukkit itself: Offers completions for a command's arguments.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
