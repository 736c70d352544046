// Stand-in (stubs/) of the Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    Player getPlayer(String name);

    Player getPlayer(UUID id);

    OfflinePlayer getOfflinePlayer(String name);

    OfflinePlayer getOfflinePlayer(UUID id);

    Collection<? extends Player> getOnlinePlayers();

    int broadcastMessage(String message);

    ConsoleCommandSender getConsoleSender();

    boolean dispatchCommand(CommandSender sender, String commandLine);

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);

    Inventory createInventory(InventoryHolder owner, int size, String title);

    ItemFactory getItemFactory();

    <T extends BanList<?>> T getBanList(BanList.Type type);
}
