// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

/** Items dragged across slots of an open inventory window. */
public class InventoryDragEvent extends InventoryInteractEvent {
    public InventoryDragEvent(InventoryView view) { super(view); }
}
