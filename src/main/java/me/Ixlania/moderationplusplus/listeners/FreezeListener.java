package me.Ixlania.moderationplusplus.listeners;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/** Stops frozen players, and all non-staff during freeze-all, from walking; turning stays free. */
public class FreezeListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        Location from = event.getFrom();
        Location to = event.getTo();
        if (from.getX() == to.getX() && from.getY() == to.getY() && from.getZ() == to.getZ()) return;

        boolean staff = player.isOp() || Main.opAdmins.contains(player.getUniqueId());
        if (Main.frozenPlayers.contains(player.getUniqueId()) || (Main.freezeAll && !staff)) {
            event.setCancelled(true);
            player.sendMessage("§cYou are frozen!");
        }
    }
}
