/*
 * Sets the chat slow-mode interval in Main.slowChatSeconds and broadcasts the new setting to all
 * players, where 0 means off. This command only stores the value and announces it; it does not
 * delay any message itself.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SlowChatCommand implements CommandExecutor {

    public SlowChatCommand(Main plugin) {
        plugin.getCommand("slowchat").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /slowchat <seconds> §7(0 to disable)");
            return true;
        }

        int seconds;
        try {
            // parseInt rejects decimals such as 2.5 and values outside the int range, and both are
            // reported as not a number.
            seconds = Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            sender.sendMessage("§cSeconds must be a number.");
            return true;
        }
        // Negative input is clamped to 0, so /slowchat -5 turns slow mode off instead of being
        // refused.
        if (seconds < 0) {
            seconds = 0;
        }

        // There is no upper bound, and the broadcast is sent even when the value is unchanged.
        Main.slowChatSeconds = seconds;
        if (seconds == 0) {
            Bukkit.broadcastMessage("§aSlow mode disabled.");
        } else {
            Bukkit.broadcastMessage("§eSlow mode enabled: §f" + seconds + "s §ebetween messages.");
        }
        return true;
    }
}
