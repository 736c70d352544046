package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Takes the sender to an online player. */
public class TptoCommand implements CommandExecutor {

    public TptoCommand(Main plugin) {
        plugin.getCommand("tpto").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = FlyCommand.staffPlayer(sender);
        if (player == null) return true;
        if (args.length != 1) {
            player.sendMessage("§cUsage: /tpto <player>");
            return true;
        }
        Player target = FlyCommand.target(player, args, 0);
        if (target == null) return true;
        player.teleport(target);
        player.sendMessage("§aTeleported to " + target.getName() + ".");
        return true;
    }
}
