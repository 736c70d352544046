// Stand-in (stubs/) of the Bukkit API.
package org.bukkit;

import java.util.UUID;

import org.bukkit.permissions.ServerOperator;

public interface OfflinePlayer extends ServerOperator {
    boolean isOnline();

    String getName();

    UUID getUniqueId();

    long getFirstPlayed();

    long getLastPlayed();

    boolean hasPlayedBefore();

    int getStatistic(Statistic statistic);
}
