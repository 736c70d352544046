/*
 * Names four kinds of value: speed, gamemode, duration and seconds.
 */
package me.Ixlania.moderationplusplus.gui;

public enum ValueType {
    SPEED, GAMEMODE, DURATION, SECONDS
}
