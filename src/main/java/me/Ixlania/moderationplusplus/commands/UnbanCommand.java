/*
 * Lifts a name ban for the given name and records an UNBAN entry with an empty detail in
 * PunishLog. The pardon, the log entry and the success message all happen whether or not the name
 * was banned.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnbanCommand implements CommandExecutor {

    public UnbanCommand(Main plugin) {
        plugin.getCommand("unban").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /unban <player>");
            return true;
        }
        Bukkit.getBanList(BanList.Type.NAME).pardon(args[0]);
        // The UUID for the log comes from a fresh name lookup, because the command has only the
        // typed name.
        PunishLog.log(Bukkit.getOfflinePlayer(args[0]).getUniqueId(), "UNBAN", "", sender.getName());
        sender.sendMessage("§aUnbanned " + args[0] + ".");
        return true;
    }
}
