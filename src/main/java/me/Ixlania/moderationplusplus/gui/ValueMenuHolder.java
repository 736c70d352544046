/*
 * Holds the state of a value-picker inventory: the action, target player UUID and report id it was
 * opened for, and a map from slot to string token. Tokens are stored per slot with setValue and
 * read back with getValue, which returns null for a slot that was never set.
 */
package me.Ixlania.moderationplusplus.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** A value picker menu holding a slot -> value token map. */
public class ValueMenuHolder implements InventoryHolder {

    private final MenuAction action;
    private final UUID targetId;
    private final int reportId;
    /**
     * A later setValue on the same slot replaces its earlier token.
     */
    private final Map<Integer, String> values = new HashMap<Integer, String>();
    /**
     * Stays null until setInventory is called after the inventory is created.
     */
    private Inventory inventory;

    public ValueMenuHolder(MenuAction action, UUID targetId, int reportId) {
        this.action = action;
        this.targetId = targetId;
        this.reportId = reportId;
    }

    public MenuAction getAction() {
        return action;
    }

    public UUID getTargetId() {
        return targetId;
    }

    public int getReportId() {
        return reportId;
    }

    public void setValue(int slot, String token) {
        values.put(slot, token);
    }

    public String getValue(int slot) {
        return values.get(slot);
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }
}
