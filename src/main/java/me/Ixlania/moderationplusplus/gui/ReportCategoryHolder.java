package me.Ixlania.moderationplusplus.gui;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Holder of the category picker for a report. */
public class ReportCategoryHolder implements InventoryHolder {

    private final int reportId;
    private Inventory inventory;

    public ReportCategoryHolder(int reportId) { this.reportId = reportId; }
    public int getReportId() { return reportId; }
    public void setInventory(Inventory inventory) { this.inventory = inventory; }
    @Override
    public Inventory getInventory() { return inventory; }
}
