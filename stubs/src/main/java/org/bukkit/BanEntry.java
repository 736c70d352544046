// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit;

import java.util.Date;

/** One entry of a ban list. */
public interface BanEntry<T> {
    String getTarget();

    String getReason();

    Date getExpiration();

    String getSource();
}
