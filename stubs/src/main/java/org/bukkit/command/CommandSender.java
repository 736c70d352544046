// Stand-in (stubs/) for Bukkit, not Bukkit itself: Anything that can run commands and receive messages.
package org.bukkit.command;

import org.bukkit.permissions.ServerOperator;

public interface CommandSender extends ServerOperator {
    void sendMessage(String message);

    String getName();
}
