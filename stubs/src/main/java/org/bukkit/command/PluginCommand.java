// Stand-in (stubs/) for Bukkit, not Bukkit itself: A command that a plugin declares in its plugin.yml.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private final Plugin owningPlugin;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owningPlugin = owner;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (executor == null) return false;
        return executor.onCommand(sender, this, commandLabel, args);
    }

    /** The completer's choices, or null when there is none. */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer == null ? null : completer.onTabComplete(sender, this, alias, args);
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }

    public Plugin getPlugin() { return owningPlugin; }
}
