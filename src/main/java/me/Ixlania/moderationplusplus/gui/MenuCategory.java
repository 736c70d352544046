package me.Ixlania.moderationplusplus.gui;

import org.bukkit.Material;

/** The staff panel's categories, each shown as one item of its first menu. */
public enum MenuCategory {
    /**
     * Declaration order is the first menu's slot order, through Menus.CATEGORIES.
     */
    PUNISH("Punish", Material.IRON_AXE), PLAYER("Player", Material.PLAYER_HEAD), SELF("Self", Material.ARMOR_STAND),
    CHAT("Chat", Material.WRITABLE_BOOK), SERVER("Server", Material.COMMAND_BLOCK);
    public final String title;
    public final Material icon;
    MenuCategory(String title, Material icon) { this.title = title; this.icon = icon; }
}
