// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    void set(String path, Object value);

    void addDefault(String path, Object value);

    boolean isConfigurationSection(String path);

    ConfigurationSection getConfigurationSection(String path);

    String getString(String path);

    String getString(String path, String def);

    int getInt(String path);

    int getInt(String path, int def);

    long getLong(String path);

    boolean getBoolean(String path, boolean def);

    List<String> getStringList(String path);
}
