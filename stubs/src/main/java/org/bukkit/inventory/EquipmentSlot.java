// Stand-in (stubs/) for Bukkit, not Bukkit itself: Where an item is held or worn.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND, OFF_HAND }
