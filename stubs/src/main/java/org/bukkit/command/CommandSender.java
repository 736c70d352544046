// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.command;

import org.bukkit.permissions.ServerOperator;

/** Anything that can run commands and receive messages. */
public interface CommandSender extends ServerOperator {
    void sendMessage(String message);

    String getName();
}
