// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.command;

import java.util.List;

public final class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name) {
        super(name);
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // With no executor this returns false, where Bukkit defaults the executor to the owning
        // plugin.
        if (executor == null) return false;
        return executor.onCommand(sender, this, commandLabel, args);
    }

    /** The completer's choices, or null when there is none. */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer == null ? null : completer.onTabComplete(sender, this, alias, args);
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
