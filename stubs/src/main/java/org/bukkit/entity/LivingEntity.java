// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** An entity with health and potion effects. */
public interface LivingEntity extends Entity {
    double getHealth();

    void setHealth(double health);

    boolean addPotionEffect(PotionEffect effect);

    boolean hasPotionEffect(PotionEffectType type);

    void removePotionEffect(PotionEffectType type);

    Collection<PotionEffect> getActivePotionEffects();
}
