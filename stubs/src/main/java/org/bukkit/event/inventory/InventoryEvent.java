// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public abstract class InventoryEvent extends Event {
    protected InventoryView transaction;

    public InventoryEvent(InventoryView transaction) { this.transaction = transaction; }

    /** The top inventory of the window. */
    public Inventory getInventory() { return transaction.getTopInventory(); }

    public InventoryView getView() { return transaction; }
}
