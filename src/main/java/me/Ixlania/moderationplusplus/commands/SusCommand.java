/*
 * Opens the report browser for a player sender who is op or an opadmin. With no argument it
 * filters by ReportStatus.OPEN; with an argument the status filter is null and the first argument
 * is passed on instead, both calls with 0 as the last argument.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.gui.SusMenus;
import me.Ixlania.moderationplusplus.reports.ReportStatus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Opens the report browser: open reports, or all on a player. */
public class SusCommand implements CommandExecutor {

    public SusCommand(Main plugin) {
        plugin.getCommand("sus").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Players only.");
            return true;
        }
        if (!player.isOp() && !Main.opAdmins.contains(player.getUniqueId())) {
            player.sendMessage("§cNo permission.");
            return true;
        }
        // Arguments after the first are ignored.
        if (args.length == 0) SusMenus.openSus(player, ReportStatus.OPEN, null, null, 0);
        else SusMenus.openSus(player, null, null, args[0], 0);
        return true;
    }
}
