package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Brings an online player to the sender. */
public class TpmeCommand implements CommandExecutor {

    public TpmeCommand(Main plugin) {
        plugin.getCommand("tpme").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = FlyCommand.staffPlayer(sender);
        if (player == null) return true;
        if (args.length != 1) {
            player.sendMessage("§cUsage: /tpme <player>");
            return true;
        }
        Player target = FlyCommand.target(player, args, 0);
        if (target == null) return true;
        target.teleport(player);
        player.sendMessage("§aTeleported " + target.getName() + " to you.");
        return true;
    }
}
