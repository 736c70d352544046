/*
 * Sets a game mode parsed from the first argument. It applies to the player named in the second
 * argument, or to the sender when only a mode is given.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Sets the game mode of the sender or a player. */
public class GamemodeCommand implements CommandExecutor {

    public GamemodeCommand(Main plugin) {
        plugin.getCommand("gamemode").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        // Matching ignores case and accepts full names, short letters or digits; e.g. "SP"
        // lowercases to "sp" and selects spectator. An unknown word or no argument gives null and
        // the usage reply.
        GameMode mode = args.length < 1 ? null : switch (args[0].toLowerCase()) {
            case "survival", "s", "0" -> GameMode.SURVIVAL;
            case "creative", "c", "1" -> GameMode.CREATIVE;
            case "adventure", "a", "2" -> GameMode.ADVENTURE;
            case "spectator", "sp", "3" -> GameMode.SPECTATOR;
            default -> null;
        };
        if (mode == null) {
            sender.sendMessage("§cUsage: /gamemode <survival|creative|adventure|spectator> [player]");
            return true;
        }
        // Arguments after the second are ignored; a console sender must name a player.
        Player target = args.length > 1 ? Bukkit.getPlayer(args[1]) : sender instanceof Player p ? p : null;
        if (target == null) {
            sender.sendMessage(args.length > 1 ? "§cPlayer not found." : "Players only.");
            return true;
        }
        target.setGameMode(mode);
        sender.sendMessage("§aGame mode set.");
        return true;
    }
}
