// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.reports;

import java.util.List;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class ReportManager {
    public ReportManager(Main plugin) { }
    public void load() { }
    public void save() { }
    public Report add(Player reporter, OfflinePlayer target, ReportCategory category, String reason) { throw new UnsupportedOperationException(); }
    public Report getById(int id) { throw new UnsupportedOperationException(); }
    public List<Report> filter(ReportStatus status, ReportCategory category, String name) { throw new UnsupportedOperationException(); }
    public void closeAndNotify(int id, String admin) { throw new UnsupportedOperationException(); }
}
