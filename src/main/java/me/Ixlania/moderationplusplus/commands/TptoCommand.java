/*
 * Teleports the sending player to a named online player. Only a player sender who is op or an
 * opadmin may use it, with exactly one argument.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Takes the sender to a player. */
public class TptoCommand implements CommandExecutor {

    public TptoCommand(Main plugin) {
        plugin.getCommand("tpto").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Players only.");
            return true;
        }
        if (!player.isOp() && !Main.opAdmins.contains(player.getUniqueId())) {
            player.sendMessage("§cNo permission.");
            return true;
        }
        // With any other argument count the lookup is skipped and target stays null, so the
        // message below picks between the usage text and "Player not found."
        Player target = args.length == 1 ? Bukkit.getPlayer(args[0]) : null;
        if (target == null) player.sendMessage(args.length == 1 ? "§cPlayer not found." : "§cUsage: /tpto <player>");
        else player.teleport(target);
        return true;
    }
}
