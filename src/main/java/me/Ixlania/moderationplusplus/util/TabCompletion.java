/*
 * Supplies tab completions: online player names for the first argument of any command this is
 * registered on, and report category tokens for /report's second argument, keeping only those that
 * start with what has been typed so far.
 */
package me.Ixlania.moderationplusplus.util;

import java.util.ArrayList;
import java.util.List;

import me.Ixlania.moderationplusplus.reports.ReportCategory;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/** Completes online player names as the first argument and report categories as /report's second. */
public class TabCompletion implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> out = new ArrayList<>();
        if (args.length == 1) Bukkit.getOnlinePlayers().forEach(p -> out.add(p.getName()));
        else if (args.length == 2 && command.getName().equals("report")) out.addAll(List.of(ReportCategory.tokenList().split(", ")));
        // Prefix match ignoring case: typing "st" keeps "Steve", and an empty last argument keeps
        // everything.
        out.removeIf(o -> !o.toLowerCase().startsWith(args[args.length - 1].toLowerCase()));
        return out;
    }
}
