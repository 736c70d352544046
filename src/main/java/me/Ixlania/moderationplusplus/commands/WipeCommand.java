/*
 * Erases the warnings, history and notes of any player who has joined before, then saves the
 * history and note stores. The op-or-opadmin check applies, and exactly one argument, the player
 * name, is needed.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Clears a player's warnings, history and notes. */
public class WipeCommand implements CommandExecutor {

    public WipeCommand(Main plugin) {
        plugin.getCommand("wipe").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /wipe <player>");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        // DataManager saves the warnings.
        Main.warnings.remove(target.getUniqueId());
        // History and notes are cleared in memory first and saved just after, so both stores hold
        // the wipe once this returns.
        Main.history.clear(target.getUniqueId());
        Main.notes.clear(target.getUniqueId());
        Main.history.save();
        Main.notes.save();
        sender.sendMessage("§aWiped " + target.getName() + ".");
        return true;
    }
}
