package me.Ixlania.moderationplusplus.gui;

/** Holder of the staff panel's first menu, the categories. */
public class ActionMenuHolder extends Menus.Holder { }
