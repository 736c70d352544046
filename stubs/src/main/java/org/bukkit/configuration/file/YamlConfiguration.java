// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    @Override
    public String saveToString() {
        DumperOptions opts = new DumperOptions();
        opts.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        String out = new Yaml(opts).dump(toMap());
        return out.equals("{}\n") ? "" : out;
    }

    @Override
    public void loadFromString(String contents) {
        map.clear();
        Object root = new Yaml().load(contents);
        // A document whose top level is not a map leaves the configuration empty, where Bukkit
        // throws InvalidConfigurationException.
        if (root instanceof Map<?, ?> m) putAll(m);
    }

    /** A missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            if (file.exists()) config.load(file);
        } catch (IOException | RuntimeException ex) {
            System.err.println("Cannot load " + file + ": " + ex.getMessage());
        }
        return config;
    }
}
