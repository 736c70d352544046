// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit;

import java.util.Date;

/** A list of banned names or addresses. */
public interface BanList<T> {
    enum Type { NAME, IP }

    BanEntry<T> getBanEntry(String target);

    BanEntry<T> addBan(String target, String reason, Date expires, String source);

    boolean isBanned(String target);

    void pardon(String target);
}
