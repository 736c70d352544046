// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.permissions;

public interface ServerOperator {
    boolean isOp();
}
