package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Opens an online player's live inventory. */
public class InvSeeCommand implements CommandExecutor {

    public InvSeeCommand(Main plugin) {
        plugin.getCommand("invsee").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = FlyCommand.staffPlayer(sender);
        if (player == null) return true;
        if (args.length != 1) {
            player.sendMessage("§cUsage: /invsee <player>");
            return true;
        }
        Player target = FlyCommand.target(player, args, 0);
        if (target != null) player.openInventory(target.getInventory());
        return true;
    }
}
