// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.gui;

import org.bukkit.entity.Player;

public class MenuCommands {
    public static String selfCommand(MenuAction action) { throw new UnsupportedOperationException(); }
    public static String targetCommand(MenuAction action, Player target) { throw new UnsupportedOperationException(); }
    public static String valueCommand(MenuAction action, String targetName, String value) { throw new UnsupportedOperationException(); }
    public static boolean isPunishment(MenuAction action) { throw new UnsupportedOperationException(); }
}
