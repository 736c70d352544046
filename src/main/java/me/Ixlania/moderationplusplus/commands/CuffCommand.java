/*
 * With no arguments, gives the sender a lead named Handcuffs and tagged under Main.handcuffKey.
 * With a name, toggles an entry in Main.cuffedPlayers that maps the target's UUID to the sender's
 * UUID. Both paths require a player sender who is op or in Main.opAdmins.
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
import org.bukkit.persistence.PersistentDataType;

/** Toggles cuffing a player to the sender, or gives handcuffs. */
public class CuffCommand implements CommandExecutor {

    public CuffCommand(Main plugin) {
        plugin.getCommand("cuff").setExecutor(this);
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
        if (args.length == 0) {
            ItemStack cuffs = new ItemStack(Material.LEAD);
            ItemMeta meta = cuffs.getItemMeta();
            meta.setDisplayName("§6Handcuffs");
            // The byte under Main.handcuffKey goes into the item's persistent data, which is
            // separate from the display name set above.
            meta.getPersistentDataContainer().set(Main.handcuffKey, PersistentDataType.BYTE, (byte) 1);
            cuffs.setItemMeta(meta);
            // Bukkit's addItem leaves out whatever does not fit, so with a full inventory no cuffs
            // are given and nothing is reported.
            player.getInventory().addItem(cuffs);
            return true;
        }
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            player.sendMessage("§cPlayer not found.");
            return true;
        }
        // remove returns the previous holder or null; null means the target was free, so they are
        // cuffed to the sender. A cuffed target is uncuffed no matter who holds them.
        boolean cuff = Main.cuffedPlayers.remove(target.getUniqueId()) == null;
        if (cuff) Main.cuffedPlayers.put(target.getUniqueId(), player.getUniqueId());
        target.sendMessage(cuff ? "§cYou are cuffed." : "§aYou are uncuffed.");
        player.sendMessage(cuff ? "§aCuffed." : "§cUncuffed.");
        return true;
    }
}
