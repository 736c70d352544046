// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

/** Meta of a player head. */
public interface SkullMeta extends ItemMeta {
    OfflinePlayer getOwningPlayer();

    boolean setOwningPlayer(OfflinePlayer owner);
}
