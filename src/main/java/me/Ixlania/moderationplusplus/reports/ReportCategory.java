package me.Ixlania.moderationplusplus.reports;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

import org.bukkit.Material;

/** What a player is reported for; /report takes the lower-case name as its token. */
public enum ReportCategory {
    /**
     * reports.yml stores name(), so renaming a constant makes old reports with it fail to load.
     */
    HACKING("Hacking", Material.IRON_SWORD), CHAT("Chat", Material.WRITABLE_BOOK),
    GRIEFING("Griefing", Material.TNT), SCAMMING("Scamming", Material.GOLD_INGOT), OTHER("Other", Material.PAPER);

    public final String title;
    public final Material icon;

    ReportCategory(String title, Material icon) { this.title = title; this.icon = icon; }

    /** Null when the token is unknown. */
    public static ReportCategory fromToken(String token) {
        for (ReportCategory c : values()) {
            if (c.name().equalsIgnoreCase(token)) return c;
        }
        return null;
    }

    /**
     * E.g. "hacking, chat, griefing, scamming, other". TabCompletion splits on ", ", so the
     * separator must stay.
     */
    public static String tokenList() {
        return Arrays.stream(values()).map(c -> c.name().toLowerCase(Locale.ROOT)).collect(Collectors.joining(", "));
    }
}
