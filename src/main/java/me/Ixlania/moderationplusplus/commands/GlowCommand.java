package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles the glowing effect on an online player. */
public class GlowCommand implements CommandExecutor {

    public GlowCommand(Main plugin) {
        plugin.getCommand("glow").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!FlyCommand.staff(sender)) return true;
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /glow <player>");
            return true;
        }
        Player target = FlyCommand.target(sender, args, 0);
        if (target == null) return true;
        target.setGlowing(!target.isGlowing());
        sender.sendMessage(target.isGlowing() ? "§a" + target.getName() + " is now glowing."
                : "§c" + target.getName() + " is no longer glowing.");
        return true;
    }
}
