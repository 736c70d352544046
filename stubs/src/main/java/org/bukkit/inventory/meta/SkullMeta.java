// Stand-in (stubs/) for Bukkit, not Bukkit itself: Meta of a player head.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

public interface SkullMeta extends ItemMeta {

    boolean setOwningPlayer(OfflinePlayer owner);
}
