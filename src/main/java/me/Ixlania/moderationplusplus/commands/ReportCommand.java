/*
 * Lets a player file a report against another known player under a category, with a cooldown per
 * reporter. Input is checked in this order: arity, cooldown, target existence, self-report, then
 * category. A refused report is neither stored in Main.reports nor starts the cooldown. Online
 * staff then get a one-line alert, which marks targets found in Main.flagged.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.reports.Report;
import me.Ixlania.moderationplusplus.reports.ReportCategory;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor {

    /**
     * Holds the time of each reporter's last accepted report in epoch milliseconds. It is static,
     * so every executor instance shares it; it is written only after a successful report, and
     * nothing here removes entries.
     */
    private static final Map<UUID, Long> lastReport = new HashMap<>();

    public ReportCommand(Main plugin) {
        plugin.getCommand("report").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Players only.");
            return true;
        }
        // Needs a target, a category and at least one reason word; every word after the category
        // joins into the reason.
        if (args.length < 3) {
            player.sendMessage("§cUsage: /report <player> <category> <reason>");
            player.sendMessage("§7Categories: " + ReportCategory.tokenList());
            return true;
        }

        Long last = lastReport.get(player.getUniqueId());
        if (last != null) {
            // Refused until the full cooldown has passed; the seconds left are rounded up, so 500 ms
            // left shows as 1s.
            long remaining = Main.reportCooldownMs - (System.currentTimeMillis() - last);
            // For example, with a 30000 ms cooldown and a last report 12000 ms ago, remaining is
            // 18000 and the player is told 18s; at exactly 0 the report is allowed.
            if (remaining > 0) {
                player.sendMessage("§cPlease wait " + (remaining + 999) / 1000 + "s before reporting again.");
                return true;
            }
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        // getOfflinePlayer by name returns an object even for unknown names, so a target counts as
        // existing only if it has a name and has either joined before or is online now.
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            player.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        // Self-reports are caught by comparing UUIDs, not the typed name.
        if (target.getUniqueId().equals(player.getUniqueId())) {
            player.sendMessage("§cYou cannot report yourself.");
            return true;
        }

        // fromToken yields null for an unrecognised token, and the valid tokens are sent back to
        // the reporter.
        ReportCategory category = ReportCategory.fromToken(args[1]);
        if (category == null) {
            player.sendMessage("§cUnknown category. Valid: " + ReportCategory.tokenList());
            return true;
        }

        String reason = TextUtil.join(args, 2);
        Report r = Main.reports.add(player, target, category, reason);
        // The cooldown is stamped only after the report is stored, so failed attempts never
        // restart the wait.
        lastReport.put(player.getUniqueId(), System.currentTimeMillis());

        player.sendMessage("§aReport submitted §7(#" + r.getId() + ")§a. Thank you!");

        // Notify staff with a one-line heads-up pointing to /sus.
        boolean flagged = Main.flagged.contains(target.getUniqueId());
        // flagged is looked up once before the loop because it is the same for every recipient.
        for (Player online : Bukkit.getOnlinePlayers()) {
            if (online.isOp() || Main.opAdmins.contains(online.getUniqueId())) {
                online.sendMessage("§e[Report] §f" + player.getName() + " §7reported §f" + target.getName()
                        + " §7(" + category.title + ")" + (flagged ? " §c[WATCHLISTED]" : "") + " §7— use /sus");
            }
        }
        return true;
    }
}
