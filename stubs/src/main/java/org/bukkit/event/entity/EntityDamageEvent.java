// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
    private double damage;
    private boolean cancel;

    @Override
    public boolean isCancelled() { return cancel; }

    @Override
    public void setCancelled(boolean cancel) { this.cancel = cancel; }

    public EntityDamageEvent(Entity damagee, double damage) {
        super(damagee);
        this.damage = damage;
    }

    public double getDamage() { return damage; }

}
