// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.gui;

import java.util.UUID;

import me.Ixlania.moderationplusplus.reports.ReportCategory;
import me.Ixlania.moderationplusplus.reports.ReportStatus;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class SusMenuHolder implements InventoryHolder {
    public SusMenuHolder(ReportStatus statusFilter, ReportCategory categoryFilter, String nameFilter, int page) { }
    public ReportStatus getStatusFilter() { throw new UnsupportedOperationException(); }
    public ReportCategory getCategoryFilter() { throw new UnsupportedOperationException(); }
    public String getNameFilter() { throw new UnsupportedOperationException(); }
    public int getPage() { throw new UnsupportedOperationException(); }
    public void setReport(int slot, int reportId) { }
    public Integer getReport(int slot) { throw new UnsupportedOperationException(); }
    public void setInventory(Inventory inventory) { }
    @Override
    public Inventory getInventory() { throw new UnsupportedOperationException(); }
}
