package me.Ixlania.moderationplusplus.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Holder of the panel's player picker for an action, with a slot -> player id map. */
public class PlayerMenuHolder extends Menus.Holder {

    private final MenuAction action;
    /**
     * Keys are slots from 0 in item order. getTarget returns null for any other slot.
     */
    private final Map<Integer, UUID> targets = new HashMap<>();

    public PlayerMenuHolder(MenuAction action) { this.action = action; }
    public MenuAction getAction() { return action; }
    public void setTarget(int slot, UUID id) { targets.put(slot, id); }
    public UUID getTarget(int slot) { return targets.get(slot); }
}
