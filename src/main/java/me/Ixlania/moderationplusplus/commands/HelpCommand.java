package me.Ixlania.moderationplusplus.commands;

import java.util.Map;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/** Lists every command in plugin.yml with its description. Open to everyone. */
public class HelpCommand implements CommandExecutor {

    private final Main plugin;

    public HelpCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("help").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        for (Map.Entry<String, Map<String, Object>> e : plugin.getDescription().getCommands().entrySet()) {
            sender.sendMessage("§e/" + e.getKey() + " §7- " + e.getValue().get("description"));
        }
        return true;
    }
}
