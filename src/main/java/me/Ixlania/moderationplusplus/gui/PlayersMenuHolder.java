package me.Ixlania.moderationplusplus.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Holder of the online players menu, with a slot -> player id map. */
public class PlayersMenuHolder extends Menus.Holder {

    /**
     * getPlayer returns null for a slot with no player.
     */
    private final Map<Integer, UUID> players = new HashMap<>();

    public void setPlayer(int slot, UUID id) { players.put(slot, id); }
    public UUID getPlayer(int slot) { return players.get(slot); }
}
