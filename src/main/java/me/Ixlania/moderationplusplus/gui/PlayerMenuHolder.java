// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.gui;

import java.util.UUID;

import me.Ixlania.moderationplusplus.reports.ReportCategory;
import me.Ixlania.moderationplusplus.reports.ReportStatus;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class PlayerMenuHolder implements InventoryHolder {
    public PlayerMenuHolder(MenuAction action) { }
    public MenuAction getAction() { throw new UnsupportedOperationException(); }
    public void setTarget(int slot, UUID id) { }
    public UUID getTarget(int slot) { throw new UnsupportedOperationException(); }
    public void setInventory(Inventory inventory) { }
    @Override
    public Inventory getInventory() { throw new UnsupportedOperationException(); }
}
