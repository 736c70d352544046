// Stand-in (stubs/) of the Bukkit API.
package org.bukkit;

import java.util.Date;

public interface BanEntry<T> {
    String getTarget();

    String getReason();

    Date getExpiration();

    String getSource();
}
