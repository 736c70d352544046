// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND, OFF_HAND }
