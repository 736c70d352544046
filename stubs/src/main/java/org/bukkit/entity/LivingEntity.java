// Stand-in (stubs/) for Bukkit, not Bukkit itself: An entity with health and potion effects.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    double getHealth();

    boolean addPotionEffect(PotionEffect effect);
}
