// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    File getDataFolder();

    PluginDescriptionFile getDescription();

    FileConfiguration getConfig();

    void saveConfig();

    Server getServer();

    void onDisable();

    void onEnable();

    Logger getLogger();

    String getName();
}
