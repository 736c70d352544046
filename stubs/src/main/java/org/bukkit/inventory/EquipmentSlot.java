// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory;

/** Where an item is held or worn. */
public enum EquipmentSlot { HAND, OFF_HAND, FEET, LEGS, CHEST, HEAD }
