// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

public interface Player extends HumanEntity, OfflinePlayer {
    InetSocketAddress getAddress();

    void kickPlayer(String message);

    void chat(String msg);

    boolean performCommand(String command);

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    boolean isFlying();

    void setFlying(boolean value);

    void setFlySpeed(float value);

    void setWalkSpeed(float value);

    void hidePlayer(Plugin plugin, Player player);

    void showPlayer(Plugin plugin, Player player);

    boolean canSee(Player player);
}
