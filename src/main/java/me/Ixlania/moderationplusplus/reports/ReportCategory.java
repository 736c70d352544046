// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.reports;

import org.bukkit.Material;

public enum ReportCategory {
    HACKING("Hacking", Material.IRON_SWORD);
    public final String title;
    public final Material icon;
    ReportCategory(String title, Material icon) { this.title = title; this.icon = icon; }
    public static ReportCategory fromToken(String token) { throw new UnsupportedOperationException(); }
    public static String tokenList() { throw new UnsupportedOperationException(); }
}
