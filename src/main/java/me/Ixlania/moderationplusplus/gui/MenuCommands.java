package me.Ixlania.moderationplusplus.gui;

import java.util.Locale;

import org.bukkit.entity.Player;

/** The command lines (without a slash) that the menus dispatch for an action. */
public class MenuCommands {

    /**
     * The enum name lower-cased, e.g. TEMPBAN gives "tempban".
     */
    public static String selfCommand(MenuAction action) {
        return action.name().toLowerCase(Locale.ROOT);
    }

    public static String targetCommand(MenuAction action, Player target) {
        return selfCommand(action) + " " + target.getName();
    }

    /**
     * A null targetName drops the name: (SPEED, null, "3") gives "speed 3", (TEMPBAN, "Name",
     * "1d") gives "tempban Name 1d".
     */
    public static String valueCommand(MenuAction action, String targetName, String value) {
        return selfCommand(action) + (targetName == null ? "" : " " + targetName) + " " + value;
    }

    /** Every punish action but unmute. */
    public static boolean isPunishment(MenuAction action) {
        return action.category == MenuCategory.PUNISH && action != MenuAction.UNMUTE;
    }
}
