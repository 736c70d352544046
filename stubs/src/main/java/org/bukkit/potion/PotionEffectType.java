// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.potion;

public abstract class PotionEffectType {
    /**
     * Only BLINDNESS exists in this stub; Bukkit defines many effect types.
     */
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") { };

    private final String name;

    protected PotionEffectType(String name) { this.name = name; }

    public String getName() { return name; }
}
