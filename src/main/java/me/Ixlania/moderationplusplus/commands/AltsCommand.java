/*
 * Answers /alts by looking up the target's recorded IP in Main.playerIps and listing every other
 * recorded account with that same IP. Names come from Main.playerNames, and names on the name ban
 * list get a "(banned)" mark.
 */
package me.Ixlania.moderationplusplus.commands;

import java.util.ArrayList;
import java.util.List;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Lists other accounts on a player's IP. */
public class AltsCommand implements CommandExecutor {

    /**
     * Registers this object as the executor for "alts"; the command must be declared in the plugin
     * description, because getCommand returns null otherwise.
     */
    public AltsCommand(Main plugin) {
        plugin.getCommand("alts").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only operators, or players whose UUID is in Main.opAdmins, pass; returning true after
        // the refusal keeps Bukkit from printing the usage text.
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /alts <player>");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        // If no IP was recorded for the target, ip is null, no entry matches it, and the reply
        // says none.
        String ip = Main.playerIps.get(target.getUniqueId());
        List<String> alts = new ArrayList<>();
        Main.playerIps.forEach((id, a) -> {
            String name = Main.playerNames.get(id);
            // Skips accounts with no stored name and the target's own entry; e.g. if A, B and the
            // target share one IP, only A and B are listed.
            if (name == null || !a.equals(ip) || id.equals(target.getUniqueId())) return;
            alts.add(Bukkit.getBanList(BanList.Type.NAME).isBanned(name) ? name + " (banned)" : name);
        });
        sender.sendMessage("§eAlts of " + target.getName() + ": §f" + (alts.isEmpty() ? "none" : String.join(", ", alts)));
        return true;
    }
}
