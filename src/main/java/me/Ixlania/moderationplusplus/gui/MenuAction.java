// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.gui;

import org.bukkit.Material;

public enum MenuAction {
    WARN(MenuCategory.PUNISH, Material.PAPER, "Warn", true, null);
    public final MenuCategory category;
    public final Material icon;
    public final String title;
    public final boolean needsPlayer;
    public final ValueType valueType;
    MenuAction(MenuCategory category, Material icon, String title, boolean needsPlayer, ValueType valueType) {
        this.category = category; this.icon = icon; this.title = title; this.needsPlayer = needsPlayer; this.valueType = valueType;
    }
}
