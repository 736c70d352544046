// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.command;

import org.bukkit.permissions.ServerOperator;

public interface CommandSender extends ServerOperator {
    void sendMessage(String message);

    String getName();
}
