/*
 * Switches a staff player between normal play and a staff toolkit. enable saves the inventory
 * contents in Main.staffModeInventories, fills four slots with named tools, grants flight and
 * vanishes the player. disable undoes each step and puts the saved items back. Both methods are
 * public and static, so callers can force the switch, but they must alternate: a second enable
 * overwrites the saved entry.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StaffModeCommand implements CommandExecutor {

    public StaffModeCommand(Main plugin) {
        plugin.getCommand("staffmode").setExecutor(this);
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

        if (Main.staffMode.contains(player.getUniqueId())) {
            disable(player);
        } else {
            enable(player);
        }
        return true;
    }

    public static void enable(Player player) {
        Main.staffMode.add(player.getUniqueId());
        // The contents are saved before clear() so that disable has the earlier items to restore;
        // swapping these two steps would lose them.
        Main.staffModeInventories.put(player.getUniqueId(), player.getInventory().getContents());
        player.getInventory().clear();
        // Tools go in hotbar slots 0, 1, 2 and 4, leaving slot 3 empty; the names only describe
        // actions, and no behaviour is attached in this class.
        player.getInventory().setItem(0, tool(Material.COMPASS, "§bTeleport §7(look at a player)"));
        player.getInventory().setItem(1, tool(Material.BLAZE_ROD, "§cFreeze §7(right-click a player)"));
        player.getInventory().setItem(2, tool(Material.BOOK, "§eInvSee §7(right-click a player)"));
        player.getInventory().setItem(4, tool(Material.ENDER_EYE, "§dRandom Teleport"));
        player.setAllowFlight(true);
        if (!Main.vanishedPlayers.contains(player.getUniqueId())) {
            // Dispatching "vanish" as the player runs VanishCommand, which toggles rather than
            // sets, hence the guard so an already vanished player is not made visible.
            Bukkit.dispatchCommand(player, "vanish");
        }
        player.sendMessage("§aStaff mode enabled.");
    }

    public static void disable(Player player) {
        Main.staffMode.remove(player.getUniqueId());
        player.getInventory().clear();
        // remove both fetches and deletes the saved contents; if nothing was saved, the player is
        // left with an empty inventory.
        ItemStack[] saved = Main.staffModeInventories.remove(player.getUniqueId());
        if (saved != null) {
            player.getInventory().setContents(saved);
        }
        // Flight is turned off and then setFlying(false) is called, so a player who was in the air
        // drops at once.
        player.setAllowFlight(false);
        player.setFlying(false);
        // Unvanishes whenever the player is vanished at this point, even if they were already
        // vanished before entering staff mode.
        if (Main.vanishedPlayers.contains(player.getUniqueId())) {
            Bukkit.dispatchCommand(player, "vanish");
        }
        player.sendMessage("§cStaff mode disabled.");
    }

    /**
     * Display names are set on the item's meta and take effect only once it is written back with
     * setItemMeta.
     */
    private static ItemStack tool(Material material, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
}
