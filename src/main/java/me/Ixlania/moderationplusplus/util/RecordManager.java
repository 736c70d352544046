/*
 * Loads, holds and saves per-player lists of strings from one YAML file in the plugin's data
 * folder, each list under root followed by the player's UUID. load replaces memory with the file,
 * and add, get and clear work on memory only, so nothing reaches disk until save is called, as
 * PunishLog does after each add.
 */
package me.Ixlania.moderationplusplus.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** Per-player lists of lines (history, notes) kept in a YAML file under root.uuid. */
public class RecordManager {

    private final Main plugin;
    private final File file;
    private final String root;
    private final Map<UUID, List<String>> records = new HashMap<>();

    public RecordManager(Main plugin, String fileName, String root) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), fileName);
        this.root = root;
    }

    public void load() {
        records.clear();
        // With no file or no root section, records stay empty.
        ConfigurationSection section = YamlConfiguration.loadConfiguration(file).getConfigurationSection(root);
        if (section == null) return;
        for (String key : section.getKeys(false)) {
            try {
                // Keys that aren't UUIDs are skipped; copying into an ArrayList keeps add free to
                // append to a loaded list.
                records.put(UUID.fromString(key), new ArrayList<>(section.getStringList(key)));
            } catch (IllegalArgumentException ignored) { }
        }
    }

    public void save() {
        FileConfiguration c = new YamlConfiguration();
        // Only what is in memory is written, so a player removed by clear drops out of the file at
        // the next save.
        records.forEach((id, lines) -> c.set(root + "." + id, lines));
        try {
            c.save(file);
        } catch (IOException ex) {
            plugin.getLogger().warning("Could not save " + file.getName() + ": " + ex.getMessage());
        }
    }

    public void add(UUID id, String line) { records.computeIfAbsent(id, k -> new ArrayList<>()).add(line); }

    /**
     * Returns a copy, so a caller's changes never reach the stored list; an unknown id gives an
     * empty list.
     */
    public List<String> get(UUID id) { return new ArrayList<>(records.getOrDefault(id, List.of())); }

    public void clear(UUID id) { records.remove(id); }
}
