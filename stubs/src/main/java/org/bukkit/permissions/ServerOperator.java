// Stand-in (stubs/) for Bukkit, not Bukkit itself: Something that can be a server operator.
package org.bukkit.permissions;

public interface ServerOperator {
    boolean isOp();
}
