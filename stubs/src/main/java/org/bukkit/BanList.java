// Stand-in (stubs/) of the Bukkit API.
package org.bukkit;

import java.util.Date;

public interface BanList<T> {
    enum Type { NAME, IP }

    BanEntry<T> getBanEntry(String target);

    BanEntry<T> addBan(String target, String reason, Date expires, String source);

    boolean isBanned(String target);

    void pardon(String target);
}
