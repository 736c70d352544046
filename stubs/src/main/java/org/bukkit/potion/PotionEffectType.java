// Stand-in (stubs/) for Bukkit, not Bukkit itself: A kind of potion effect.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") { };
    public static final PotionEffectType GLOWING = new PotionEffectType("GLOWING") { };
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") { };

    private final String name;

    protected PotionEffectType(String name) { this.name = name; }

    public String getName() { return name; }
}
