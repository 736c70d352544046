package me.Ixlania.moderationplusplus.listeners;

import java.util.ArrayList;
import java.util.List;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.commands.StaffModeCommand;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.util.Vector;

/** The staff-mode tools (compass, ender eye, blaze rod, book); quitting leaves staff mode. */
public class StaffModeListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Action action = event.getAction();
        if (!Main.staffMode.contains(player.getUniqueId()) || event.getHand() != EquipmentSlot.HAND
                || event.getItem() == null
                || (action != Action.RIGHT_CLICK_AIR && action != Action.RIGHT_CLICK_BLOCK)) return;

        Player target = null;
        Material tool = event.getItem().getType();
        if (tool == Material.COMPASS) {
            // The player within 50 blocks and 15 degrees of the line of sight, smallest angle first
            Vector look = player.getLocation().getDirection();
            double best = Math.toRadians(15);
            for (Player other : player.getWorld().getPlayers()) {
                Vector to = other.getLocation().toVector().subtract(player.getLocation().toVector());
                double angle = to.angle(look);
                if (other != player && to.lengthSquared() <= 2500 && angle < best) {
                    best = angle;
                    target = other;
                }
            }
            if (target == null) player.sendMessage("§cNo player in sight.");
        } else if (tool == Material.ENDER_EYE) {
            List<Player> others = new ArrayList<>(Bukkit.getOnlinePlayers());
            others.remove(player);
            if (others.isEmpty()) player.sendMessage("§cNo other players online.");
            else target = others.get((int) (Math.random() * others.size()));
        } else return;
        event.setCancelled(true);
        if (target != null) {
            player.teleport(target.getLocation());
            player.sendMessage("§aTeleported to " + target.getName() + ".");
        }
    }

    @EventHandler
    public void onInteractEntity(PlayerInteractEntityEvent event) {
        Player player = event.getPlayer();
        if (!Main.staffMode.contains(player.getUniqueId()) || event.getHand() != EquipmentSlot.HAND
                || !(event.getRightClicked() instanceof Player target)) return;
        Material tool = player.getInventory().getItemInMainHand().getType();
        String cmd = tool == Material.BOOK ? "invsee " : tool != Material.BLAZE_ROD ? null
                : Main.frozenPlayers.contains(target.getUniqueId()) ? "unfreeze " : "freeze ";
        if (cmd == null) return;
        event.setCancelled(true);
        Bukkit.dispatchCommand(player, cmd + target.getName());
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        if (Main.staffMode.contains(event.getPlayer().getUniqueId())) StaffModeCommand.disable(event.getPlayer());
    }
}
