// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.gui;

import java.util.UUID;

import org.bukkit.entity.Player;

public class Menus {
    public static final MenuCategory[] CATEGORIES = MenuCategory.values();
    public static void openMain(Player player) { throw new UnsupportedOperationException(); }
    public static void openCategory(Player player, MenuCategory category) { throw new UnsupportedOperationException(); }
    public static MenuAction[] actionsFor(MenuCategory category) { throw new UnsupportedOperationException(); }
    public static void openPlayers(Player player, MenuAction action) { throw new UnsupportedOperationException(); }
    public static void openValue(Player player, MenuAction action, UUID targetId) { throw new UnsupportedOperationException(); }
    public static void openValue(Player player, MenuAction action, UUID targetId, int reportId) { throw new UnsupportedOperationException(); }
}
