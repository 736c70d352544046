/*
 * Gives players in Main.staffMode their tool actions: a compass teleports to the player nearest
 * their aim, an ender eye to a random other online player, a book opens invsee and a blaze rod
 * toggles freeze on the right-clicked player, the last two by dispatching commands as the staff
 * member. Quitting while in staff mode runs StaffModeCommand.disable for that player.
 */
package me.Ixlania.moderationplusplus.listeners;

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

/** The staff-mode tools; quitting leaves staff mode. */
public class StaffModeListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Action action = event.getAction();
        // Ignores non-staff, the offhand, empty hands and left clicks; items other than the two
        // tools reach the final else and return without cancelling.
        if (!Main.staffMode.contains(player.getUniqueId()) || event.getHand() != EquipmentSlot.HAND
                || event.getItem() == null
                || (action != Action.RIGHT_CLICK_AIR && action != Action.RIGHT_CLICK_BLOCK)) return;
        Player target = null;
        Material tool = event.getItem().getType();
        if (tool == Material.COMPASS) {
            // Nearest to the line of sight: within 50 blocks and 15 degrees
            Vector look = player.getLocation().getDirection();
            // best starts at the 15 degree limit and shrinks to each smaller angle found, so the
            // loop ends on the smallest angle under it; only players in the staff member's world
            // are checked.
            double best = Math.toRadians(15);
            for (Player other : player.getWorld().getPlayers()) {
                Vector to = other.getLocation().toVector().subtract(player.getLocation().toVector());
                // 2500 is 50 squared, so comparing squared length needs no square root. Distance
                // only gates: a player 30 blocks away at 5 degrees beats one 10 blocks away at 8
                // degrees.
                if (other != player && to.lengthSquared() <= 2500 && to.angle(look) < best) {
                    best = to.angle(look);
                    target = other;
                }
            }
        } else if (tool == Material.ENDER_EYE) {
            Player[] others = Bukkit.getOnlinePlayers().stream().filter(o -> o != player).toArray(Player[]::new);
            // Math.random() is below 1, so the index stays below others.length; with nobody else
            // online target stays null.
            if (others.length > 0) target = others[(int) (Math.random() * others.length)];
        } else return;
        // Cancelled for either tool even when no target was found, so the click never uses the
        // item normally.
        event.setCancelled(true);
        if (target != null) player.teleport(target);
    }

    @EventHandler
    public void onInteractEntity(PlayerInteractEntityEvent event) {
        Player player = event.getPlayer();
        if (!Main.staffMode.contains(player.getUniqueId()) || event.getHand() != EquipmentSlot.HAND
                || !(event.getRightClicked() instanceof Player target)) return;
        Material tool = player.getInventory().getItemInMainHand().getType();
        // BOOK gives invsee, BLAZE_ROD gives unfreeze when the target is in frozenPlayers and
        // freeze otherwise, and any other item gives null so the click proceeds normally.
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
