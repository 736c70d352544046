/*
 * Makes an online player either run a command or send a chat message, using the arguments after
 * the player name as the text. The op-or-opadmin check applies first.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Makes a player run a command ("/...") or chat. */
public class SudoCommand implements CommandExecutor {

    public SudoCommand(Main plugin) {
        plugin.getCommand("sudo").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // At least two arguments are needed; with fewer, no lookup happens, target stays null and
        // the usage message is shown.
        Player target = args.length > 1 ? Bukkit.getPlayer(args[0]) : null;
        if (target == null) {
            sender.sendMessage(args.length > 1 ? "§cPlayer not found." : "§cUsage: /sudo <player> <text>");
            return true;
        }
        String text = TextUtil.join(args, 1);
        // A leading slash selects command mode and is stripped before performCommand, so "/spawn"
        // runs "spawn"; any other text is sent as chat.
        if (text.startsWith("/")) target.performCommand(text.substring(1));
        else target.chat(text);
        return true;
    }
}
