// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.potion;

/** A kind of potion effect. */
public abstract class PotionEffectType {
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") { };
    public static final PotionEffectType GLOWING = new PotionEffectType("GLOWING") { };
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") { };

    private final String name;

    protected PotionEffectType(String name) { this.name = name; }

    public String getName() { return name; }
}
