// Stand-in (stubs/) for Bukkit, not Bukkit itself: A named command.
package org.bukkit.command;

public abstract class Command {
    private final String name;
    protected String description = "";
    protected String usageMessage;

    protected Command(String name) {
        this.name = name;
        this.usageMessage = "/" + name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() { return name; }

    public String getDescription() { return description; }

    public String getUsage() { return usageMessage; }

    public Command setDescription(String description) {
        this.description = description == null ? "" : description;
        return this;
    }

    public Command setUsage(String usage) {
        this.usageMessage = usage == null ? "" : usage;
        return this;
    }
}
