/*
 * Toggles a server-wide panic state, which operators and op-admins can trigger, and keeps it in
 * static flags on Main. Each call flips Main.panic and copies the new value into Main.lockdown and
 * Main.freezeAll. It then announces the change to everyone, and on enabling also tells each online
 * staff member who triggered it.
 */
package me.Ixlania.moderationplusplus.commands;

import me.Ixlania.moderationplusplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PanicCommand implements CommandExecutor {

    public PanicCommand(Main plugin) {
        plugin.getCommand("panic").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A sender passes if it is an operator or a player whose UUID is in Main.opAdmins; the
        // pattern match binds p only when the sender is a Player.
        if (!sender.isOp() && !(sender instanceof Player p && Main.opAdmins.contains(p.getUniqueId()))) {
            sender.sendMessage("§cNo permission.");
            return true;
        }

        // There is no argument, so two calls in a row restore the earlier panic state, and a
        // lockdown or freeze-all set separately is overwritten in both directions.
        Main.panic = !Main.panic;

        // Panic mode forces lockdown + freeze-all on; disabling panic releases both.
        Main.lockdown = Main.panic;
        Main.freezeAll = Main.panic;

        if (Main.panic) {
            Bukkit.broadcastMessage("§4§lPANIC MODE ENABLED §7— server locked & all players frozen.");
            for (Player online : Bukkit.getOnlinePlayers()) {
                if (online.isOp() || Main.opAdmins.contains(online.getUniqueId())) {
                    online.sendMessage("§cPanic triggered by " + sender.getName() + ".");
                }
            }
        } else {
            Bukkit.broadcastMessage("§a§lPanic mode disabled §7— server unlocked & unfrozen.");
        }
        return true;
    }
}
