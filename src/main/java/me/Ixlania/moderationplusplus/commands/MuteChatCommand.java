/*
 * Flips the shared Main.chatMuted flag for a server operator or a player listed in Main.opAdmins,
 * then broadcasts the new state and the sender's name to everyone.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Toggles the global chat mute. */
public class MuteChatCommand implements CommandExecutor {

    public MuteChatCommand(Main plugin) {
        // getCommand returns null when the plugin's descriptor doesn't declare "mutechat", so the
        // command must be declared there before this constructor runs.
        plugin.getCommand("mutechat").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }

        // Each call inverts the flag, so two calls in a row restore the starting state.
        Main.chatMuted = !Main.chatMuted;
        Bukkit.broadcastMessage((Main.chatMuted ? "§cChat was muted by " : "§aChat was unmuted by ")
                + sender.getName() + ".");
        return true;
    }
}
