/*
 * Maintains the Main.opAdmins list that the other commands accept in place of operator status.
 * "list" prints the stored names, while "add" or "remove" with a player name changes the list and
 * tells the sender and, if online, the target.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Manages opadmins. Server operators only. */
public class OpAdminCommand implements CommandExecutor {

    public OpAdminCommand(Main plugin) {
        plugin.getCommand("opadmin").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only real operators pass; opadmin membership is not checked here, so opadmins cannot add
        // or remove each other.
        if (!sender.isOp()) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            sender.sendMessage("§eOpadmins: §f" + String.join(", ",
                    Main.opAdmins.stream().map(id -> Bukkit.getOfflinePlayer(id).getName()).toList()));
            return true;
        }
        // matches needs the whole argument to fit and (?i) ignores case, so "ADD" and "Remove"
        // pass while "adds" fails; exactly two arguments are required.
        if (args.length != 2 || !args[0].matches("(?i)add|remove")) {
            sender.sendMessage("§cUsage: /opadmin <add|remove|list> [player]");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[1]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        // Anything that passed the pattern and is not "add" must be "remove".
        boolean add = args[0].equalsIgnoreCase("add");
        if (add) Main.opAdmins.add(target.getUniqueId());
        else Main.opAdmins.remove(target.getUniqueId());
        String msg = "§a" + target.getName() + " is " + (add ? "now" : "no longer") + " an opadmin.";
        sender.sendMessage(msg);
        if (target.isOnline()) ((Player) target).sendMessage(msg);
        return true;
    }
}
