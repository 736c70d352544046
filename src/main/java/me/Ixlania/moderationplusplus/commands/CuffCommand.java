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
import org.bukkit.potion.PotionEffectType;

/** Cuffs or uncuffs an online player to the sender, or without a name hands out the handcuffs. */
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
            meta.getPersistentDataContainer().set(Main.handcuffKey, PersistentDataType.BYTE, (byte) 1);
            cuffs.setItemMeta(meta);
            player.getInventory().addItem(cuffs);
            player.sendMessage("§aHandcuffs given: right-click a player.");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null || target == player) {
            player.sendMessage(target == null ? "§cPlayer not found." : "§cYou cannot cuff yourself.");
            return true;
        }
        boolean cuff = Main.cuffedPlayers.remove(target.getUniqueId()) == null;
        // Main's cuff task leads and blinds a cuffed player.
        if (cuff) Main.cuffedPlayers.put(target.getUniqueId(), player.getUniqueId());
        else target.removePotionEffect(PotionEffectType.BLINDNESS);
        target.sendMessage(cuff ? "§cYou have been cuffed by " + player.getName() + "." : "§aYou have been uncuffed.");
        player.sendMessage((cuff ? "§aCuffed " : "§aUncuffed ") + target.getName() + ".");
        return true;
    }
}
