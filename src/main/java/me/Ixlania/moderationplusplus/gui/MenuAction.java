/*
 * Lists every action the staff panel offers, each tied to one MenuCategory, an icon, a display
 * title and, for some, the kind of value it asks for. Menus filters these constants by category to
 * fill a category menu, and MenuCommands turns a constant's lower-cased name into the command line
 * it dispatches, so renaming a constant changes the command it runs. needsPlayer is not passed in
 * but derived from the category.
 */
package me.Ixlania.moderationplusplus.gui;

import static me.Ixlania.moderationplusplus.gui.MenuCategory.*;
import static org.bukkit.Material.*;

import org.bukkit.Material;

/** The staff panel's actions, each one of the plugin's commands (its name lower-cased). */
public enum MenuAction {
    /**
     * Declaration order is menu order: Menus.actionsFor keeps it, so within a category the first
     * constant declared takes slot 0 and the next takes slot 1.
     */
    WARN(PUNISH, PAPER, "Warn"),
    KICK(PUNISH, LEATHER_BOOTS, "Kick"),
    MUTE(PUNISH, GRAY_DYE, "Mute"),
    /**
     * Constants given a ValueType are the ones Menus.openValue builds a picker for, since it
     * switches on valueType.
     */
    TEMPMUTE(PUNISH, ORANGE_DYE, "Temp Mute", ValueType.DURATION),
    UNMUTE(PUNISH, LIME_DYE, "Unmute"),
    BAN(PUNISH, BARRIER, "Ban"),
    TEMPBAN(PUNISH, IRON_BARS, "Temp Ban", ValueType.DURATION),
    FREEZE(PLAYER, PACKED_ICE, "Freeze"),
    UNFREEZE(PLAYER, BLAZE_POWDER, "Unfreeze"),
    CUFF(PLAYER, LEAD, "Cuff"),
    CHECK(PLAYER, SPYGLASS, "Screenshare Check"),
    FLAG(PLAYER, RED_DYE, "Flag"),
    GLOW(PLAYER, GLOWSTONE_DUST, "Glow"),
    INVSEE(PLAYER, CHEST, "Inventory"),
    ENDERSEE(PLAYER, ENDER_CHEST, "Ender Chest"),
    TPTO(PLAYER, ENDER_PEARL, "Teleport To"),
    TPME(PLAYER, ENDER_EYE, "Bring Here"),
    VANISH(SELF, GLASS_BOTTLE, "Vanish"),
    GOD(SELF, TOTEM_OF_UNDYING, "God Mode"),
    FLY(SELF, FEATHER, "Fly"),
    STAFFMODE(SELF, COMPASS, "Staff Mode"),
    SPEED(SELF, SUGAR, "Speed", ValueType.SPEED),
    GAMEMODE(SELF, DIAMOND, "Game Mode", ValueType.GAMEMODE),
    CLEARCHAT(CHAT, SNOWBALL, "Clear Chat"),
    MUTECHAT(CHAT, GRAY_WOOL, "Mute Chat"),
    SLOWCHAT(CHAT, CLOCK, "Slow Chat", ValueType.SECONDS),
    SOCIALSPY(CHAT, SPIDER_EYE, "Social Spy"),
    COMMANDSPY(CHAT, MAP, "Command Spy"),
    STAFFCHAT(CHAT, NAME_TAG, "Staff Chat"),
    FREEZEALL(SERVER, ICE, "Freeze All"),
    LOCKDOWN(SERVER, IRON_DOOR, "Lockdown"),
    MAINTENANCE(SERVER, ANVIL, "Maintenance"),
    PANIC(SERVER, TNT, "Panic");

    public final MenuCategory category;
    public final Material icon;
    public final String title;
    /**
     * True only for PUNISH and PLAYER actions, so KICK and FREEZE need a target while FLY and
     * PANIC do not.
     */
    public final boolean needsPlayer;
    /**
     * Null for actions built with the three-argument constructor.
     */
    public final ValueType valueType;

    /**
     * Delegates with a null valueType so needsPlayer is set in one place.
     */
    MenuAction(MenuCategory category, Material icon, String title) { this(category, icon, title, null); }

    MenuAction(MenuCategory category, Material icon, String title, ValueType valueType) {
        this.category = category; this.icon = icon; this.title = title; this.valueType = valueType;
        needsPlayer = category == PUNISH || category == PLAYER;
    }
}
