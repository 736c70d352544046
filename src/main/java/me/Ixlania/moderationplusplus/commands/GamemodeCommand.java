package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Sets the game mode of the sender or an online player, by name, short name or number. */
public class GamemodeCommand implements CommandExecutor {

    public GamemodeCommand(Main plugin) {
        plugin.getCommand("gamemode").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!FlyCommand.staff(sender)) return true;
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /gamemode <survival|creative|adventure|spectator> [player]");
            return true;
        }
        GameMode mode = switch (args[0].toLowerCase()) {
            case "survival", "s", "0" -> GameMode.SURVIVAL;
            case "creative", "c", "1" -> GameMode.CREATIVE;
            case "adventure", "a", "2" -> GameMode.ADVENTURE;
            case "spectator", "sp", "3" -> GameMode.SPECTATOR;
            default -> null;
        };
        if (mode == null) {
            sender.sendMessage("§cUnknown game mode.");
            return true;
        }
        Player target = FlyCommand.target(sender, args, 1);
        if (target == null) return true;
        target.setGameMode(mode);
        FlyCommand.tell(sender, target, "§aGame mode set to " + mode.name().toLowerCase() + ".");
        return true;
    }
}
