/*
 * Persists the plugin's shared moderation state, held in static fields of Main, to data.yml in the
 * plugin data folder and reads it back. load and save walk the same keys in the same order. UUID
 * sets go through loadSet and saveSet as lists of UUID strings, and UUID-to-string maps go through
 * loadStringMap and saveStringMap as sections keyed by UUID. Mute expiry times and warning lists
 * are handled inline, and entries whose UUID text does not parse are skipped on load. Main calls
 * load once on enable, then save from a five-minute timer and again on disable.
 */
package me.Ixlania.moderationplusplus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {

    private final Main plugin;
    private final File file;

    public DataManager(Main plugin) {
        this.plugin = plugin;
        // Creating the folder up front gives c.save(file) an existing parent directory to write
        // data.yml into.
        if (!plugin.getDataFolder().exists()) {
            plugin.getDataFolder().mkdirs();
        }
        this.file = new File(plugin.getDataFolder(), "data.yml");
    }

    // ==========================================
    // LOAD
    // ==========================================
    public void load() {
        FileConfiguration c = YamlConfiguration.loadConfiguration(file);

        // Each loadSet clears its target set first, so loading replaces the set's contents rather
        // than adding to them.
        loadSet(c, "opadmins", Main.opAdmins);
        loadSet(c, "god", Main.godPlayers);
        loadSet(c, "frozen", Main.frozenPlayers);
        loadSet(c, "vanished", Main.vanishedPlayers);
        loadSet(c, "muted", Main.mutedPlayers);
        loadSet(c, "socialspy", Main.socialSpy);
        loadSet(c, "commandspy", Main.commandSpy);
        loadSet(c, "staffchat", Main.staffChat);
        loadSet(c, "flagged", Main.flagged);

        // The defaults of false and 0 apply when the keys are absent, for example before data.yml
        // has ever been written.
        Main.chatMuted = c.getBoolean("chatMuted", false);
        Main.slowChatSeconds = c.getInt("slowChatSeconds", 0);

        // IPs + names + timed mutes + warnings
        loadStringMap(c, "ips", Main.playerIps);
        loadStringMap(c, "names", Main.playerNames);

        // Unlike the sets, the maps filled here are not cleared first, so loaded entries are put
        // over whatever the maps already hold.
        if (c.isConfigurationSection("muteExpiry")) {
            for (String key : c.getConfigurationSection("muteExpiry").getKeys(false)) {
                try {
                    UUID id = UUID.fromString(key);
                    Main.muteExpiry.put(id, c.getLong("muteExpiry." + key));
                } catch (IllegalArgumentException ignored) { }
            }
        }
        if (c.isConfigurationSection("warnings")) {
            for (String key : c.getConfigurationSection("warnings").getKeys(false)) {
                try {
                    UUID id = UUID.fromString(key);
                    // The map gets its own ArrayList per player, so later warnings can be appended
                    // to it in memory.
                    Main.warnings.put(id, new ArrayList<>(c.getStringList("warnings." + key)));
                } catch (IllegalArgumentException ignored) { }
            }
        }
    }

    // ==========================================
    // SAVE
    // ==========================================
    public void save() {
        // A fresh configuration is built instead of reusing the loaded one, so data.yml ends up
        // holding exactly the current in-memory state; a UUID removed from a set or map disappears
        // from the file on the next save.
        FileConfiguration c = new YamlConfiguration();

        saveSet(c, "opadmins", Main.opAdmins);
        saveSet(c, "god", Main.godPlayers);
        saveSet(c, "frozen", Main.frozenPlayers);
        saveSet(c, "vanished", Main.vanishedPlayers);
        saveSet(c, "muted", Main.mutedPlayers);
        saveSet(c, "socialspy", Main.socialSpy);
        saveSet(c, "commandspy", Main.commandSpy);
        saveSet(c, "staffchat", Main.staffChat);
        saveSet(c, "flagged", Main.flagged);

        c.set("chatMuted", Main.chatMuted);
        c.set("slowChatSeconds", Main.slowChatSeconds);

        saveStringMap(c, "ips", Main.playerIps);
        saveStringMap(c, "names", Main.playerNames);

        // Each entry becomes a nested key such as muteExpiry.<uuid> holding the unmute time in
        // milliseconds, the layout load reads back through getConfigurationSection.
        for (Map.Entry<UUID, Long> e : Main.muteExpiry.entrySet()) {
            c.set("muteExpiry." + e.getKey().toString(), e.getValue());
        }
        for (Map.Entry<UUID, List<String>> e : Main.warnings.entrySet()) {
            c.set("warnings." + e.getKey().toString(), e.getValue());
        }

        // A failed write is only logged; the in-memory state is unchanged and the next autosave
        // writes the whole file again.
        try {
            c.save(file);
        } catch (IOException ex) {
            plugin.getLogger().warning("Could not save data.yml: " + ex.getMessage());
        }
    }

    // ==========================================
    // HELPERS
    // ==========================================
    private void loadSet(FileConfiguration c, String path, Set<UUID> set) {
        // Clearing first drops UUIDs that are no longer in data.yml; a missing path yields an
        // empty string list, which leaves the set empty.
        set.clear();
        for (String s : c.getStringList(path)) {
            try {
                set.add(UUID.fromString(s));
            } catch (IllegalArgumentException ignored) { }
        }
    }

    /**
     * Stores the set as a plain YAML list of UUID strings, the form loadSet parses back; an empty
     * set is written as an empty list.
     */
    private void saveSet(FileConfiguration c, String path, Set<UUID> set) {
        List<String> list = new ArrayList<>();
        for (UUID id : set) {
            list.add(id.toString());
        }
        c.set(path, list);
    }

    private void loadStringMap(FileConfiguration c, String path, Map<UUID, String> map) {
        // An absent section, which is what saveStringMap produces for an empty map, leaves the map
        // untouched.
        if (!c.isConfigurationSection(path)) return;
        for (String key : c.getConfigurationSection(path).getKeys(false)) {
            try {
                map.put(UUID.fromString(key), c.getString(path + "." + key));
            } catch (IllegalArgumentException ignored) { }
        }
    }

    /**
     * Writes one key per entry under path, for example ips.<uuid> holding the address; nothing is
     * written for an empty map.
     */
    private void saveStringMap(FileConfiguration c, String path, Map<UUID, String> map) {
        for (Map.Entry<UUID, String> e : map.entrySet()) {
            c.set(path + "." + e.getKey().toString(), e.getValue());
        }
    }
}
