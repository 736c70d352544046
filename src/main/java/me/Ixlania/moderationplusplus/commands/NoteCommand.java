/*
 * Appends a timestamped staff note for any player who has joined before, then saves the note store
 * at once. The note text is every argument after the name, and the entry records who wrote it.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Adds a staff note on a player. */
public class NoteCommand implements CommandExecutor {

    public NoteCommand(Main plugin) {
        plugin.getCommand("note").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length < 2) {
            sender.sendMessage("§cUsage: /note <player> <text>");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        // getOfflinePlayer returns an object even for unknown names, so a null name, or a player
        // who has neither played before nor is online, counts as never joined.
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        // %tF renders the current time as year-month-day and %<tR reuses that same argument as
        // 24-hour hours:minutes, followed by the note text and the sender's name.
        Main.notes.add(target.getUniqueId(), String.format("%tF %<tR %s (by %s)", System.currentTimeMillis(),
                TextUtil.join(args, 1), sender.getName()));
        // The store is written after every single add, not on some later call.
        Main.notes.save();
        sender.sendMessage("§aNote added.");
        return true;
    }
}
