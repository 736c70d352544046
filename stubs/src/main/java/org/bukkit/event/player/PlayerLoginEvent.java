// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
    /** The outcome of a login. */
    public enum Result { ALLOWED, KICK_OTHER }

    private Result result = Result.ALLOWED;
    private String message = "";

    public PlayerLoginEvent(Player who) { super(who); }

    public Result getResult() { return result; }

    public String getKickMessage() { return message; }

    public void disallow(Result result, String message) {
        this.result = result;
        this.message = message;
    }
}
