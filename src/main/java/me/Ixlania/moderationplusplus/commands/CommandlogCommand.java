package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

/** Shows a player's recent commands; ChatlogCommand does the work. */
public class CommandlogCommand extends ChatlogCommand {

    public CommandlogCommand(Main plugin) {
        super(plugin, "commandlog");
    }
}
