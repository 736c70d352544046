package me.Ixlania.moderationplusplus.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Lists the other known accounts on a player's stored IP, marking banned ones. */
public class AltsCommand implements CommandExecutor {

    public AltsCommand(Main plugin) {
        plugin.getCommand("alts").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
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
        String ip = Main.playerIps.get(target.getUniqueId());
        if (ip == null) {
            sender.sendMessage("§cNo IP is stored for " + target.getName() + ".");
            return true;
        }

        BanList<?> bans = Bukkit.getBanList(BanList.Type.NAME);
        List<String> alts = new ArrayList<>();
        for (Map.Entry<UUID, String> e : Main.playerIps.entrySet()) {
            String name = Main.playerNames.get(e.getKey());
            if (name == null || !ip.equals(e.getValue()) || e.getKey().equals(target.getUniqueId())) continue;
            alts.add(bans.isBanned(name) ? "§c" + name + " (banned)§f" : name);
        }
        sender.sendMessage("§eAlts of " + target.getName() + " (" + ip + "): §f"
                + (alts.isEmpty() ? "no other accounts" : String.join(", ", alts)));
        return true;
    }
}
