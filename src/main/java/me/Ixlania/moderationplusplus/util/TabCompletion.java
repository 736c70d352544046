package me.Ixlania.moderationplusplus.util;

import java.util.ArrayList;
import java.util.List;

import me.Ixlania.moderationplusplus.reports.ReportCategory;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

/** Completes online player names as the first argument and report categories as /report's second. */
public class TabCompletion implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> out = new ArrayList<>();
        String typed = args.length > 0 ? args[args.length - 1].toLowerCase() : "";
        if (args.length == 1) {
            for (Player p : Bukkit.getOnlinePlayers()) {
                if (p.getName().toLowerCase().startsWith(typed)) out.add(p.getName());
            }
        } else if (args.length == 2 && command.getName().equals("report")) {
            for (String token : ReportCategory.tokenList().split(", ")) {
                if (token.startsWith(typed)) out.add(token);
            }
        }
        return out;
    }
}
