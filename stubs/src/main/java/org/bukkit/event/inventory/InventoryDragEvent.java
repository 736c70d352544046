// Stand-in (stubs/) for Bukkit, not Bukkit itself: Items dragged across slots of an open inventory window.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends InventoryInteractEvent {
    public InventoryDragEvent(InventoryView view) { super(view); }
}
