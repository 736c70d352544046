/*
 * Sends the joined arguments to all players behind a fixed red prefix, after turning & colour
 * codes into section-sign codes. Only senders who pass the op or opAdmins check may use it.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Broadcasts a message with {@code &} colours. */
public class BroadcastCommand implements CommandExecutor {

    public BroadcastCommand(Main plugin) {
        plugin.getCommand("broadcast").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage("§cUsage: /broadcast <message>");
            return true;
        }

        // Only the user text is translated, so the prefix is unaffected; e.g. "&aHi" shows as a
        // green "Hi".
        Bukkit.broadcastMessage("§c[Broadcast] §f" + ChatColor.translateAlternateColorCodes('&', TextUtil.join(args, 0)));
        return true;
    }
}
