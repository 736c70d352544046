/*
 * Keeps every report in memory in a TreeMap keyed by id and mirrors them to reports.yml in the
 * plugin's data folder. load replaces memory with the file's contents; add and closeAndNotify
 * change memory and then save at once; filter reads the map newest first. Ids come from nextId,
 * which is saved with the reports and raised past the highest loaded id, so add never hands out an
 * id that load put in the map.
 */
package me.Ixlania.moderationplusplus.reports;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/** Holds every report by id and persists them, with the next id, in reports.yml. */
public class ReportManager {

    private final Main plugin;
    private final File file;
    /**
     * Sorted by id; filter relies on descendingMap for newest first, since each add takes a higher
     * id.
     */
    private final TreeMap<Integer, Report> reports = new TreeMap<>();
    private int nextId = 1;

    public ReportManager(Main plugin) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), "reports.yml");
    }

    public void load() {
        reports.clear();
        FileConfiguration c = YamlConfiguration.loadConfiguration(file);
        // Falls back to 1 when the file or the key is missing, as on first start.
        nextId = c.getInt("next-id", 1);
        ConfigurationSection s = c.getConfigurationSection("reports");
        if (s == null) return;
        for (String key : s.getKeys(false)) {
            String p = key + ".";
            try {
                // An entry with a non-numeric key, a missing or malformed UUID, or an absent or
                // unknown category or status throws one of the caught exceptions and is skipped,
                // while the other entries still load.
                Report r = new Report(Integer.parseInt(key), UUID.fromString(s.getString(p + "reporter")),
                        s.getString(p + "reporter-name"), UUID.fromString(s.getString(p + "reported")),
                        s.getString(p + "reported-name"), ReportCategory.valueOf(s.getString(p + "category")),
                        s.getString(p + "reason"), ReportStatus.valueOf(s.getString(p + "status")), s.getLong(p + "time"));
                reports.put(r.getId(), r);
                // If the file says next-id 3 but report 7 loaded, nextId becomes 8.
                nextId = Math.max(nextId, r.getId() + 1);
            } catch (IllegalArgumentException | NullPointerException ignored) { }
        }
    }

    public void save() {
        // Built fresh on each call, so the whole file is rewritten to hold exactly what is in
        // memory.
        FileConfiguration c = new YamlConfiguration();
        c.set("next-id", nextId);
        for (Report r : reports.values()) {
            String p = "reports." + r.getId() + ".";
            c.set(p + "reporter", r.getReporterId().toString());
            c.set(p + "reporter-name", r.getReporterName());
            c.set(p + "reported", r.getReportedId().toString());
            c.set(p + "reported-name", r.getReportedName());
            c.set(p + "category", r.getCategory().name());
            c.set(p + "reason", r.getReason());
            c.set(p + "status", r.getStatus().name());
            c.set(p + "time", r.getTime());
        }
        try {
            c.save(file);
        } catch (IOException ex) {
            // A failed write only logs; the change stays in memory and reaches the file at the
            // next save that succeeds.
            plugin.getLogger().warning("Could not save reports.yml: " + ex.getMessage());
        }
    }

    public Report add(Player reporter, OfflinePlayer target, ReportCategory category, String reason) {
        // The post-increment gives this report the current nextId and moves the counter on; saving
        // straight after keeps the report and next-id in the file together.
        Report r = new Report(nextId++, reporter.getUniqueId(), reporter.getName(), target.getUniqueId(),
                target.getName(), category, reason, ReportStatus.OPEN, System.currentTimeMillis());
        reports.put(r.getId(), r);
        save();
        return r;
    }

    public Report getById(int id) { return reports.get(id); }

    /** Reports matching every non-null filter (name: reported or reporter, ignoring case), newest first. */
    public List<Report> filter(ReportStatus status, ReportCategory category, String name) {
        // A name matches only whole names, ignoring case, on either side: "steve" matches "Steve"
        // but not "Steve2".
        return reports.descendingMap().values().stream().filter(r -> (status == null || r.getStatus() == status)
                && (category == null || r.getCategory() == category) && (name == null
                || name.equalsIgnoreCase(r.getReportedName()) || name.equalsIgnoreCase(r.getReporterName()))).toList();
    }

    public void closeAndNotify(int id, String admin) {
        Report r = reports.get(id);
        // An unknown id does nothing, not even a save.
        if (r == null) return;
        r.setStatus(ReportStatus.CLOSED);
        save();
        // Only a reporter who is online now gets the message; nothing is kept to tell an offline
        // one later.
        Player reporter = Bukkit.getPlayer(r.getReporterId());
        if (reporter != null) {
            reporter.sendMessage("§eYour report on §f" + r.getReportedName() + " §ewas closed by §f" + admin + "§e.");
        }
    }
}
