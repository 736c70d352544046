// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEntityEvent extends PlayerEvent implements Cancellable {
    private final Entity clicked;
    private final EquipmentSlot hand;
    private boolean cancel;

    @Override
    public boolean isCancelled() { return cancel; }

    @Override
    public void setCancelled(boolean cancel) { this.cancel = cancel; }

    public PlayerInteractEntityEvent(Player who, Entity clicked, EquipmentSlot hand) {
        super(who);
        this.clicked = clicked;
        this.hand = hand;
    }

    public Entity getRightClicked() { return clicked; }

    public EquipmentSlot getHand() { return hand; }
}
