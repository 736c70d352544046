// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WarnCommand implements CommandExecutor {
    public WarnCommand(Main plugin) { }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return true; }
}
