/*
 * Opens the main staff menu through Menus.openMain for a player sender who is op or an opadmin.
 * Non-player senders are refused first, since the menu is opened for a player.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.gui.Menus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Opens the staff panel. */
public class PanelCommand implements CommandExecutor {

    public PanelCommand(Main plugin) {
        plugin.getCommand("panel").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Players only.");
            return true;
        }
        // Membership in Main.opAdmins stands in for operator status here, as in the other staff
        // commands.
        if (!player.isOp() && !Main.opAdmins.contains(player.getUniqueId())) {
            player.sendMessage("§cNo permission.");
            return true;
        }
        Menus.openMain(player);
        return true;
    }
}
