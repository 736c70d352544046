// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends InventoryInteractEvent {
    private final int rawSlot;

    public InventoryClickEvent(InventoryView view, int rawSlot) {
        super(view);
        this.rawSlot = rawSlot;
    }

    private boolean inTop() { return rawSlot < getView().getTopInventory().getSize(); }

    public Inventory getClickedInventory() {
        return rawSlot < 0 ? null : inTop() ? getView().getTopInventory() : getView().getBottomInventory();
    }

    /** The slot within the clicked inventory. */
    public int getSlot() { return inTop() ? rawSlot : rawSlot - getView().getTopInventory().getSize(); }
}
