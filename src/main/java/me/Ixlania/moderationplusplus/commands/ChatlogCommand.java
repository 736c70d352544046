package me.Ixlania.moderationplusplus.commands;

import java.util.List;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.Logs;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Shows a player's recent chat lines (or, as /commandlog, commands) as kept by Logs. */
public class ChatlogCommand implements CommandExecutor {

    public ChatlogCommand(Main plugin) {
        this(plugin, "chatlog");
    }

    protected ChatlogCommand(Main plugin, String name) {
        plugin.getCommand(name).setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /" + command.getName() + " <player>");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        boolean chat = command.getName().equals("chatlog");
        List<String> lines = chat ? Logs.getChat(target.getUniqueId()) : Logs.getCommands(target.getUniqueId());
        sender.sendMessage("§e" + (chat ? "Chat" : "Commands") + " of " + target.getName() + ":"
                + (lines.isEmpty() ? " §7none" : "\n§7" + String.join("\n§7", lines)));
        return true;
    }
}
