package me.Ixlania.moderationplusplus.gui;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** Holder of one report's menu. */
public class ReportMenuHolder implements InventoryHolder {

    private final int reportId;
    private Inventory inventory;

    public ReportMenuHolder(int reportId) { this.reportId = reportId; }
    public int getReportId() { return reportId; }
    public void setInventory(Inventory inventory) { this.inventory = inventory; }
    @Override
    public Inventory getInventory() { return inventory; }
}
