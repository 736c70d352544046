/*
 * Shows staff when a known player first joined and when they were last on, reading both times from
 * the OfflinePlayer record. An online target is shown as currently online. An offline target gets
 * an absolute timestamp plus the time elapsed, formatted by TimeUtil.
 */
package me.Ixlania.moderationplusplus.commands;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SeenCommand implements CommandExecutor {

    /**
     * Uses a minute-precision pattern in the JVM default time zone; one static instance serves
     * every call.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public SeenCommand(Main plugin) {
        plugin.getCommand("seen").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // Takes exactly one argument, so extra words are rejected with the usage line rather than
        // ignored.
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /seen <player>");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        // This is the same existence test as the other commands: the name must resolve, and the
        // player must have joined before or be online.
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        sender.sendMessage("§8§m----------------------");
        sender.sendMessage("§eSeen: §f" + target.getName());
        sender.sendMessage("§7First joined: §f" + FORMAT.format(new Date(target.getFirstPlayed())));

        if (target.isOnline()) {
            sender.sendMessage("§7Last seen: §aCurrently online");
        } else {
            // getLastPlayed is in epoch milliseconds, so subtracting it from now gives the elapsed
            // time; for example, a player last on 90000 ms ago passes 90000 to TimeUtil.format.
            long last = target.getLastPlayed();
            String ago = TimeUtil.format(System.currentTimeMillis() - last) + " ago";
            sender.sendMessage("§7Last seen: §f" + FORMAT.format(new Date(last)) + " §7(" + ago + ")");
        }
        sender.sendMessage("§8§m----------------------");
        return true;
    }
}
