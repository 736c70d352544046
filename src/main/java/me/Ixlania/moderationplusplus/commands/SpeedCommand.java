package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Sets the fly speed of a flying target, else the walk speed, to value/10. */
public class SpeedCommand implements CommandExecutor {

    public SpeedCommand(Main plugin) {
        plugin.getCommand("speed").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!FlyCommand.staff(sender)) return true;
        if (args.length < 1 || !args[0].matches("[1-9]|10")) {
            sender.sendMessage("§cUsage: /speed <1-10> [player]");
            return true;
        }
        Player target = FlyCommand.target(sender, args, 1);
        if (target == null) return true;
        float speed = Integer.parseInt(args[0]) / 10f;
        if (target.isFlying()) target.setFlySpeed(speed);
        else target.setWalkSpeed(speed);
        FlyCommand.tell(sender, target, "§a" + (target.isFlying() ? "Fly" : "Walk") + " speed set to " + args[0] + ".");
        return true;
    }
}
