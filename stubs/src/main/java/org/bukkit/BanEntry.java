// Stand-in (stubs/) for Bukkit, not Bukkit itself: One entry of a ban list.
package org.bukkit;

import java.util.Date;

public interface BanEntry<T> {
    String getTarget();

    String getReason();

    Date getExpiration();

    String getSource();
}
