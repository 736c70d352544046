/*
 * Handles /banip. It accepts either an address or a player name, and resolves names through
 * Main.playerIps before adding an IP ban. It then kicks every online player whose recorded IP
 * matches and logs a BANIP entry for each recorded account on that IP. The broadcast shows the
 * name when one was given and hides a typed address.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.ArrayList;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Bans an IP and kicks everyone on it. */
public class BanIpCommand implements CommandExecutor {

    public BanIpCommand(Main plugin) {
        plugin.getCommand("banip").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /banip <player|ip> [reason]");
            return true;
        }

        // Any argument containing a dot is treated as an address; anything else is taken as a
        // player name, and a name with no stored IP gives null.
        boolean isIp = args[0].contains(".");
        String ip = isIp ? args[0] : Main.playerIps.get(Bukkit.getOfflinePlayer(args[0]).getUniqueId());
        if (ip == null) {
            sender.sendMessage("§cNo IP known.");
            return true;
        }

        String reason = args.length > 1 ? TextUtil.join(args, 1) : "No reason provided.";
        Bukkit.getBanList(BanList.Type.IP).addBan(ip, reason, null, sender.getName());
        // Loops over a copy of the online players, so kicks made during the loop do not change the
        // collection being iterated.
        for (Player online : new ArrayList<>(Bukkit.getOnlinePlayers())) {
            if (ip.equals(Main.playerIps.get(online.getUniqueId()))) online.kickPlayer("§cIP banned: " + reason);
        }
        // Every recorded account on the IP is logged, offline ones included; e.g. three accounts
        // sharing the address yield three entries.
        Main.playerIps.forEach((id, a) -> {
            if (ip.equals(a)) PunishLog.log(id, "BANIP", reason, sender.getName());
        });
        Bukkit.broadcastMessage("§c" + (isIp ? "An IP" : args[0]) + " was IP-banned §7(" + reason + ")");
        return true;
    }
}
