// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** An open inventory window: the top inventory above the player's own. */
public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract String getTitle();
}
