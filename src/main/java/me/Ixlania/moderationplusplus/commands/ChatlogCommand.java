/*
 * Shows the stored chat lines for a player who has joined before. The lines are read from
 * Logs.getChat by UUID and shown in grey, one per line.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.Logs;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Shows a player's recent chat. */
public class ChatlogCommand implements CommandExecutor {

    public ChatlogCommand(Main plugin) {
        plugin.getCommand("chatlog").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /chatlog <player>");
            return true;
        }

        // getOfflinePlayer does not return null for unknown names, so the check below is what
        // rejects players who never joined.
        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        // An empty log joins to an empty string, which selects the "none" reply; two lines "a" and
        // "b" join to "a\n§7b", and the first line's prefix is added below.
        String lines = String.join("\n§7", Logs.getChat(target.getUniqueId()));
        sender.sendMessage("§eChat of " + target.getName() + ":" + (lines.isEmpty() ? " §7none" : "\n§7" + lines));
        return true;
    }
}
