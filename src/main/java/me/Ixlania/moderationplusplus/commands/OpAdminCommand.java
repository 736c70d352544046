package me.Ixlania.moderationplusplus.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Adds, removes or lists opAdmins (staff without op). Server operators only. */
public class OpAdminCommand implements CommandExecutor {

    public OpAdminCommand(Main plugin) {
        plugin.getCommand("opadmin").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp()) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            List<String> names = new ArrayList<>();
            for (UUID id : Main.opAdmins) {
                names.add(Main.playerNames.getOrDefault(id, Bukkit.getOfflinePlayer(id).getName()));
            }
            sender.sendMessage("§eOpadmins (" + names.size() + "): §f" + String.join(", ", names));
            return true;
        }
        boolean add = args.length == 2 && args[0].equalsIgnoreCase("add");
        if (!add && (args.length != 2 || !args[0].equalsIgnoreCase("remove"))) {
            sender.sendMessage("§cUsage: /opadmin <add|remove> <player> | /opadmin list");
            return true;
        }

        OfflinePlayer target = Bukkit.getOfflinePlayer(args[1]);
        if (target.getName() == null || (!target.hasPlayedBefore() && !target.isOnline())) {
            sender.sendMessage("§cThat player has never joined the server.");
            return true;
        }
        String now = add ? " now an opadmin." : " no longer an opadmin.";
        if (add) Main.opAdmins.add(target.getUniqueId());
        else Main.opAdmins.remove(target.getUniqueId());
        sender.sendMessage("§a" + target.getName() + " is" + now);
        if (target.isOnline()) ((Player) target).sendMessage("§eYou are" + now);
        return true;
    }
}
