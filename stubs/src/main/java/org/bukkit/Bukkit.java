// Stand-in (stubs/) of the Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    private Bukkit() { }

    /**
     * Unlike Bukkit, which throws if a server is already set, this stub replaces it silently.
     */
    public static void setServer(Server s) { server = s; }

    public static Player getPlayer(String name) { return server.getPlayer(name); }

    public static Player getPlayer(UUID id) { return server.getPlayer(id); }

    @Deprecated
    public static OfflinePlayer getOfflinePlayer(String name) { return server.getOfflinePlayer(name); }

    public static OfflinePlayer getOfflinePlayer(UUID id) { return server.getOfflinePlayer(id); }

    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static int broadcastMessage(String message) { return server.broadcastMessage(message); }

    public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        return server.dispatchCommand(sender, commandLine);
    }

    public static BukkitScheduler getScheduler() { return server.getScheduler(); }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }

    public static ItemFactory getItemFactory() { return server.getItemFactory(); }

    public static <T extends BanList<?>> T getBanList(BanList.Type type) { return server.getBanList(type); }
}
