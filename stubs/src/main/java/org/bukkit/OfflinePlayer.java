// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.permissions.ServerOperator;

/** A player who may or may not be online. */
public interface OfflinePlayer extends ServerOperator {
    boolean isOnline();

    String getName();

    UUID getUniqueId();

    boolean isBanned();

    Player getPlayer();

    long getFirstPlayed();

    long getLastPlayed();

    boolean hasPlayedBefore();

    int getStatistic(Statistic statistic);
}
