/*
 * Reports how long a player has played, taking the PLAY_ONE_MINUTE statistic, converting it to
 * milliseconds and formatting it with TimeUtil.format. Without an argument it reports on the
 * sender, who must then be a player; with one it looks up any player who has joined before.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Shows a player's play time. */
public class OntimeCommand implements CommandExecutor {

    public OntimeCommand(Main plugin) {
        plugin.getCommand("ontime").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // More than one argument, or no argument from a non-player, ends here, so the cast below
        // only runs when the sender is a Player.
        if (args.length > 1 || (args.length == 0 && !(sender instanceof Player))) {
            sender.sendMessage("§cUsage: /ontime [player]");
            return true;
        }

        OfflinePlayer target = args.length == 0 ? (Player) sender : Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        // The statistic counts ticks (50 ms).
        long millis = target.getStatistic(Statistic.PLAY_ONE_MINUTE) * 50L;
        // millis is the int tick count times the long 50L, so the product is computed as a long;
        // 72000 ticks give 3600000 ms, one hour.
        sender.sendMessage("§e" + target.getName() + " §7played §f" + TimeUtil.format(millis));
        return true;
    }
}
