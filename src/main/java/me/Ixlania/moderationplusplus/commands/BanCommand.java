/*
 * Handles /ban: resolves a player who has joined before and adds a name ban with the reason. It
 * kicks them if they are online, records the punishment through PunishLog and announces it to
 * everyone.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Bans a player permanently. */
public class BanCommand implements CommandExecutor {

    public BanCommand(Main plugin) {
        plugin.getCommand("ban").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /ban <player> [reason]");
            return true;
        }

        // getOfflinePlayer does not return null for unknown names, so the name and play-history
        // check below is what rejects players who never joined.
        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }

        // Arguments from index 1 on are passed to TextUtil.join to form the reason; a bare name
        // gets the default text.
        String reason = args.length > 1 ? TextUtil.join(args, 1) : "No reason provided.";
        // A null expiry date makes the ban permanent.
        Bukkit.getBanList(BanList.Type.NAME).addBan(target.getName(), reason, null, sender.getName());
        // Adding a ban entry does not disconnect someone already in the game, so an online target
        // is kicked separately.
        if (target.isOnline()) ((Player) target).kickPlayer("§cBanned: " + reason);
        PunishLog.log(target.getUniqueId(), "BAN", reason, sender.getName());
        Bukkit.broadcastMessage("§c" + target.getName() + " was banned §7(" + reason + ")");
        return true;
    }
}
