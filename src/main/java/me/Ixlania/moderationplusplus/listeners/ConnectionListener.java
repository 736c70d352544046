/*
 * Gates logins and tracks joins and quits: staff (ops or Main.opAdmins members) always log in,
 * others are refused during maintenance or lockdown, and the server list shows the maintenance
 * MOTD while maintenance is on. Each join records the player's IP and name in Main's shared maps,
 * which later joins scan to warn staff about watchlisted players and accounts sharing an IP with a
 * name-banned player. Quitting while listed in Main.checkedPlayers earns a temporary name ban.
 */
package me.Ixlania.moderationplusplus.listeners;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.PunishLog;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class ConnectionListener implements Listener {

    @EventHandler
    public void onLogin(PlayerLoginEvent event) {
        Player player = event.getPlayer();
        boolean staff = player.isOp() || Main.opAdmins.contains(player.getUniqueId());

        // Staff always get in; everyone else is blocked by maintenance/lockdown
        if (staff) return;

        // Maintenance is checked before lockdown, so when both are on the player sees the
        // maintenance kick message.
        if (Main.maintenance) {
            event.disallow(PlayerLoginEvent.Result.KICK_OTHER, Main.maintenanceKick);
        } else if (Main.lockdown) {
            event.disallow(PlayerLoginEvent.Result.KICK_OTHER,
                    "§cThe server is currently in lockdown. Try again later.");
        }
    }

    @EventHandler
    public void onPing(ServerListPingEvent event) {
        if (Main.maintenance) {
            event.setMotd(Main.maintenanceMotd);
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // Save this player's IP and name for alt detection
        if (player.getAddress() != null && player.getAddress().getAddress() != null) {
            Main.playerIps.put(player.getUniqueId(), player.getAddress().getAddress().getHostAddress());
        }
        Main.playerNames.put(player.getUniqueId(), player.getName());

        // Watchlist alert: if a flagged player joins, notify staff
        if (Main.flagged.contains(player.getUniqueId())) {
            alertStaff("§e⚠ Watchlisted player §f" + player.getName() + " §ejoined.");
        }

        // Alt detection: same IP as a currently-banned player?
        String ip = Main.playerIps.get(player.getUniqueId());
        if (ip == null) return;

        // Scans every recorded UUID-to-IP pair, sending a separate alert for each other account on
        // the same IP whose last known name is name-banned.
        for (Map.Entry<UUID, String> entry : Main.playerIps.entrySet()) {
            if (entry.getKey().equals(player.getUniqueId())) continue;
            if (!entry.getValue().equals(ip)) continue;

            String otherName = Main.playerNames.get(entry.getKey());
            if (otherName == null) continue;

            // Is that name currently banned?
            boolean banned = Bukkit.getBanList(BanList.Type.NAME).isBanned(otherName);
            if (banned) {
                alertStaff("§c⚠ " + player.getName() + " shares an IP with BANNED player §f"
                        + otherName + "§c (possible alt).");
            }
        }
    }

    /**
     * Staff here uses the same test as the login bypass.
     */
    private void alertStaff(String message) {
        for (Player online : Bukkit.getOnlinePlayers()) {
            if (online.isOp() || Main.opAdmins.contains(online.getUniqueId())) {
                online.sendMessage(message);
            }
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Removing the entry both tests membership and clears the screenshare state, so the ban is
        // applied once per check.
        if (Main.checkedPlayers.remove(player.getUniqueId())) {
            // Quit during screenshare: temporary ban
            Date expires = new Date(System.currentTimeMillis() + Main.checkBanMillis);
            Bukkit.getBanList(BanList.Type.NAME).addBan(
                    player.getName(),
                    "Logged out during a screenshare",
                    expires,
                    "ModerationPlusPlus");
            PunishLog.log(player.getUniqueId(), "TEMPBAN", "Logged out during screenshare", "ModerationPlusPlus");
            Bukkit.broadcastMessage("§c" + player.getName() + " logged out during a screenshare and was banned for "
                    + TimeUtil.format(Main.checkBanMillis) + ".");
        }
    }
}
