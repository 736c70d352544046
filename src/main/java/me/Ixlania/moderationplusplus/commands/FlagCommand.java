/*
 * Toggles a player's UUID in Main.flagged and reports the new state. It works for any player who
 * has joined before, whether online or not.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles a player on the watchlist. */
public class FlagCommand implements CommandExecutor {

    public FlagCommand(Main plugin) {
        plugin.getCommand("flag").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /flag <player>");
            return true;
        }

        // getOfflinePlayer does not return null for unknown names, so the check below is what
        // rejects names the server has never seen.
        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        // add returns false if the UUID is already flagged; in that case it is removed, so
        // repeated calls alternate between flagged and unflagged.
        boolean on = Main.flagged.add(target.getUniqueId());
        if (!on) Main.flagged.remove(target.getUniqueId());
        sender.sendMessage("§e" + target.getName() + (on ? " flagged." : " unflagged."));
        return true;
    }
}
