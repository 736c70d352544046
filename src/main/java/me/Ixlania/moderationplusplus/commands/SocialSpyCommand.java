/*
 * Toggles the calling staff player's UUID in Main.socialSpy, the shared set that marks who is to
 * see private messages. This class only changes the set and confirms to the caller. The console is
 * refused because membership is tracked per player.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SocialSpyCommand implements CommandExecutor {

    public SocialSpyCommand(Main plugin) {
        plugin.getCommand("socialspy").setExecutor(this);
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

        // A second call reverses the first; nothing in this class clears the entry when the player
        // leaves.
        if (Main.socialSpy.contains(player.getUniqueId())) {
            Main.socialSpy.remove(player.getUniqueId());
            player.sendMessage("§cSocialSpy disabled.");
        } else {
            Main.socialSpy.add(player.getUniqueId());
            player.sendMessage("§aSocialSpy enabled. You will see private messages.");
        }
        return true;
    }
}
