package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Opens an online player's live ender chest. */
public class EnderseeCommand implements CommandExecutor {

    public EnderseeCommand(Main plugin) {
        plugin.getCommand("endersee").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = FlyCommand.staffPlayer(sender);
        if (player == null) return true;
        if (args.length != 1) {
            player.sendMessage("§cUsage: /endersee <player>");
            return true;
        }
        Player target = FlyCommand.target(player, args, 0);
        if (target != null) player.openInventory(target.getEnderChest());
        return true;
    }
}
