/*
 * Gives staff a private channel. With no arguments the caller toggles their membership in
 * Main.staffChat, the set that marks their ordinary chat for staff. With arguments the words are
 * sent at once through send, which delivers one formatted line to every online op or op-admin and
 * to the console.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {

    public StaffChatCommand(Main plugin) {
        plugin.getCommand("staffchat").setExecutor(this);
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

        // Sending a one-off message with arguments never changes the toggle state.
        if (args.length == 0) {
            if (Main.staffChat.contains(player.getUniqueId())) {
                Main.staffChat.remove(player.getUniqueId());
                player.sendMessage("§cStaff chat mode disabled.");
            } else {
                Main.staffChat.add(player.getUniqueId());
                player.sendMessage("§aStaff chat mode enabled. All your chat now goes to staff.");
            }
            return true;
        }

        send(player.getName(), TextUtil.join(args, 0));
        return true;
    }

    /**
     * Staff are chosen when the line is sent, not by the sender's rank; the name is any display
     * text, so callers other than onCommand can use it as well.
     */
    public static void send(String name, String message) {
        String line = "§b[StaffChat] §f" + name + ": §7" + message;
        for (Player online : Bukkit.getOnlinePlayers()) {
            if (online.isOp() || Main.opAdmins.contains(online.getUniqueId())) {
                online.sendMessage(line);
            }
        }
        // The console gets every line too, including when no staff are online.
        Bukkit.getConsoleSender().sendMessage(line);
    }
}
