/*
 * Records a warning on a player who has joined before, logs it through PunishLog and shows the
 * running count against Main.maxWarnings. When the count reaches that limit, the stored warnings
 * are dropped and /tempban is dispatched with the configured duration.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.ArrayList;
import java.util.List;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Warns a player; too many warnings tempban. */
public class WarnCommand implements CommandExecutor {

    public WarnCommand(Main plugin) {
        plugin.getCommand("warn").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /warn <player> [reason]");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        String reason = args.length > 1 ? TextUtil.join(args, 1) : "No reason provided.";
        // computeIfAbsent creates the list on the first warning, so the add below changes the list
        // held in Main.warnings.
        List<String> list = Main.warnings.computeIfAbsent(target.getUniqueId(), id -> new ArrayList<>());
        list.add(reason);
        PunishLog.log(target.getUniqueId(), "WARN", reason, sender.getName());
        String msg = "§cWarned " + target.getName() + ": §f" + reason + " §7(" + list.size() + "/"
                + Main.maxWarnings + ")";
        if (target.isOnline()) ((Player) target).sendMessage(msg);
        sender.sendMessage(msg);
        // With maxWarnings of 3, the first two warnings return here and the third makes the size
        // 3, which falls through; any size above the limit falls through as well.
        if (list.size() < Main.maxWarnings) return true;

        // Clearing before the dispatch restarts the count at zero for the next warning. The
        // duration goes in whole seconds, so 86400000 ms becomes "86400s" and integer division
        // drops any leftover milliseconds; /tempban receives the same sender.
        Main.warnings.remove(target.getUniqueId());
        // /tempban bans, kicks, logs and broadcasts.
        Bukkit.dispatchCommand(sender, "tempban " + target.getName() + " " + Main.warnTempbanMillis / 1000
                + "s Too many warnings");
        return true;
    }
}
