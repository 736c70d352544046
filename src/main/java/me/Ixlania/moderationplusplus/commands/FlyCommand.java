package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles flight for the sender or an online player; off also stops flying. Holds the staff and
 * target checks that the player-control commands share.
 */
public class FlyCommand implements CommandExecutor {

    public FlyCommand(Main plugin) {
        plugin.getCommand("fly").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!staff(sender)) return true;
        Player target = target(sender, args, 0);
        if (target == null) return true;
        boolean on = !target.getAllowFlight();
        target.setAllowFlight(on);
        if (!on) target.setFlying(false);
        tell(sender, target, on ? "§aFlight enabled." : "§cFlight disabled.");
        return true;
    }

    /** The online player named by args[i], else a player sender; null (sender told) if neither. */
    static Player target(CommandSender sender, String[] args, int i) {
        if (args.length <= i) {
            if (sender instanceof Player p) return p;
            sender.sendMessage("Players only.");
            return null;
        }
        Player target = Bukkit.getPlayer(args[i]);
        if (target == null) sender.sendMessage("§cPlayer not found.");
        return target;
    }

    /** Tells the target, and a sender other than the target too. */
    static void tell(CommandSender sender, Player target, String message) {
        target.sendMessage(message);
        if (sender != target) sender.sendMessage(message + " §7(" + target.getName() + ")");
    }

    /** Whether the sender is staff (op or opadmin); tells them when not. */
    static boolean staff(CommandSender sender) {
        if (sender.isOp() || sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId())) return true;
        sender.sendMessage("§cNo permission.");
        return false;
    }

    /** The sender as a staff player; null (sender told) when not one. */
    static Player staffPlayer(CommandSender sender) {
        if (sender instanceof Player player) return staff(player) ? player : null;
        sender.sendMessage("Players only.");
        return null;
    }
}
