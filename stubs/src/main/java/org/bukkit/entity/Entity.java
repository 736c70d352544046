// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    boolean teleport(Entity destination);

    UUID getUniqueId();

    void setGlowing(boolean flag);

    boolean isGlowing();
}
