// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    double getHealth();

    boolean addPotionEffect(PotionEffect effect);
}
