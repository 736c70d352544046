// Stand-in for Bukkit (stubs/), not Bukkit itself.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/** A loaded plugin. */
public interface Plugin {
    File getDataFolder();

    PluginDescriptionFile getDescription();

    FileConfiguration getConfig();

    void saveConfig();

    Server getServer();

    boolean isEnabled();

    void onDisable();

    void onEnable();

    Logger getLogger();

    String getName();
}
