// Stand-in (stubs/) for Bukkit, not Bukkit itself: An open inventory window: the top inventory above the player's own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();
}
