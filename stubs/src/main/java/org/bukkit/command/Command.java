// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) { this.name = name; }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() { return name; }
}
