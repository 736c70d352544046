package me.Ixlania.moderationplusplus.reports;

import org.bukkit.Material;

/** The state of a report, with the title, colour and icon the report browser shows. */
public enum ReportStatus {
    /**
     * reports.yml stores name(), so renaming a constant makes old reports with it fail to load.
     */
    OPEN("Open", "§a", Material.LIME_DYE), INSUFFICIENT("Insufficient", "§e", Material.YELLOW_DYE),
    NEED_ACTION("Needs Action", "§6", Material.ORANGE_DYE), CLOSED("Closed", "§7", Material.GRAY_DYE);

    public final String title;
    /**
     * A § colour code put before the title.
     */
    public final String color;
    public final Material icon;

    ReportStatus(String title, String color, Material icon) { this.title = title; this.color = color; this.icon = icon; }
}
