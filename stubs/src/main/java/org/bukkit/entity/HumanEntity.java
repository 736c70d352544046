// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity {
    PlayerInventory getInventory();

    Inventory getEnderChest();

    InventoryView openInventory(Inventory inventory);

    void closeInventory();

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    int getFoodLevel();
}
