/*
 * Pushes 100 blank lines to each online player who is neither op nor in Main.opAdmins, which
 * scrolls their old chat out of view. It then announces who cleared the chat.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Clears non-staff chat. */
public class ClearChatCommand implements CommandExecutor {

    public ClearChatCommand(Main plugin) {
        plugin.getCommand("clearchat").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }

        for (Player online : Bukkit.getOnlinePlayers()) {
            // Staff are skipped, so their chat history stays visible.
            if (online.isOp() || Main.opAdmins.contains(online.getUniqueId())) continue;
            for (int i = 0; i < 100; i++) online.sendMessage("");
        }
        Bukkit.broadcastMessage("§aChat was cleared by " + sender.getName() + ".");
        return true;
    }
}
