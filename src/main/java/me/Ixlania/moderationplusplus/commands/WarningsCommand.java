/*
 * Lists every stored warning of a player who has joined before, numbered from 1, under a header
 * with the count against Main.maxWarnings. It only reads Main.warnings.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.List;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Lists a player's warnings. */
public class WarningsCommand implements CommandExecutor {

    public WarningsCommand(Main plugin) {
        plugin.getCommand("warnings").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /warnings <player>");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        // A player with no entry gets an empty immutable list, so the header reads "0/" plus the
        // limit with ": no warnings" and the loop prints nothing.
        List<String> list = Main.warnings.getOrDefault(target.getUniqueId(), List.of());
        sender.sendMessage("§eWarnings of §f" + target.getName() + " §7(" + list.size() + "/" + Main.maxWarnings + ")"
                + (list.isEmpty() ? ": no warnings" : ""));
        // Each warning is its own message, with the index shifted by one: positions 0 and 1 print
        // as "1." and "2.".
        for (int i = 0; i < list.size(); i++) sender.sendMessage("§7" + (i + 1) + ". §f" + list.get(i));
        return true;
    }
}
