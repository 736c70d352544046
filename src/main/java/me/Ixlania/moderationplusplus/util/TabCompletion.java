// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.util;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabCompletion implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) { throw new UnsupportedOperationException(); }
}
