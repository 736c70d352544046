/*
 * Lists each command declared in the plugin description with its description text; there is no
 * permission check, so any sender may run it.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/** Lists every command. Open to everyone. */
public class HelpCommand implements CommandExecutor {

    private final Main plugin;

    public HelpCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("help").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A command with no description entry prints "null" after the dash.
        plugin.getDescription().getCommands().forEach((name, map) ->
                sender.sendMessage("§e/" + name + " §7- " + map.get("description")));
        return true;
    }
}
