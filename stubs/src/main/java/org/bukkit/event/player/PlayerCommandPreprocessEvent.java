// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerCommandPreprocessEvent extends PlayerEvent implements Cancellable {
    private String message;
    private boolean cancel;

    @Override
    public boolean isCancelled() { return cancel; }

    @Override
    public void setCancelled(boolean cancel) { this.cancel = cancel; }

    public PlayerCommandPreprocessEvent(Player who, String message) {
        super(who);
        this.message = message;
    }

    public String getMessage() { return message; }

}
