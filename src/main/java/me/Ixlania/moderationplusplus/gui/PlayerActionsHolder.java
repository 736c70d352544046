package me.Ixlania.moderationplusplus.gui;

import java.util.UUID;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Holder of the actions menu on one player, opened from a report (its id) or not (-1). */
public class PlayerActionsHolder implements InventoryHolder {

    private final UUID targetId;
    private final int reportId;
    private Inventory inventory;

    public PlayerActionsHolder(UUID targetId, int reportId) {
        this.targetId = targetId;
        this.reportId = reportId;
    }

    public UUID getTargetId() { return targetId; }
    public int getReportId() { return reportId; }
    public void setInventory(Inventory inventory) { this.inventory = inventory; }
    @Override
    public Inventory getInventory() { return inventory; }
}
