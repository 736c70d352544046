// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> LOADED = new ConcurrentHashMap<>();

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server that loads the plugin, before onEnable. */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        LOADED.put(getClass(), this);
    }

    /** Called by the server around onEnable and onDisable. */
    public final void setEnabled(boolean enabled) {
        // This runs onEnable or onDisable on every call, where Bukkit does so only when the
        // enabled state changes.
        if (enabled) onEnable(); else onDisable();
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        JavaPlugin plugin = LOADED.get(clazz);
        if (plugin == null) throw new IllegalStateException(clazz.getName() + " is not loaded");
        return clazz.cast(plugin);
    }

    public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }

    @Override
    public FileConfiguration getConfig() {
        // Only the data folder's config.yml is read, where Bukkit also sets the jar's bundled
        // config.yml as defaults.
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }

    @Override
    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException ex) {
            getLogger().log(Level.SEVERE, "Could not save config.yml", ex);
        }
    }

    @Override
    public File getDataFolder() { return dataFolder; }

    @Override
    public PluginDescriptionFile getDescription() { return description; }

    @Override
    public Server getServer() { return server; }

    @Override
    public Logger getLogger() { return Logger.getLogger(getName()); }

    @Override
    public String getName() { return description.getName(); }

    @Override
    public void onEnable() { }

    @Override
    public void onDisable() { }
}
