// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
    private final Action action;
    private final ItemStack item;
    private final EquipmentSlot hand;
    private boolean cancel;

    @Override
    public boolean isCancelled() { return cancel; }

    @Override
    public void setCancelled(boolean cancel) { this.cancel = cancel; }

    public PlayerInteractEvent(Player who, Action action, ItemStack item, EquipmentSlot hand) {
        super(who);
        this.action = action;
        this.item = item;
        this.hand = hand;
    }

    public Action getAction() { return action; }

    public ItemStack getItem() { return item; }

    public EquipmentSlot getHand() { return hand; }
}
