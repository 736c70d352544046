package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Makes an online player run a command (text starting with "/") or chat. */
public class SudoCommand implements CommandExecutor {

    public SudoCommand(Main plugin) {
        plugin.getCommand("sudo").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!FlyCommand.staff(sender)) return true;
        if (args.length < 2) {
            sender.sendMessage("§cUsage: /sudo <player> <text>");
            return true;
        }
        Player target = FlyCommand.target(sender, args, 0);
        if (target == null) return true;
        String text = TextUtil.join(args, 1);
        sender.sendMessage("§aMade " + target.getName() + (text.startsWith("/") ? " run: " : " say: ") + text);
        if (text.startsWith("/")) target.performCommand(text.substring(1));
        else target.chat(text);
        return true;
    }
}
