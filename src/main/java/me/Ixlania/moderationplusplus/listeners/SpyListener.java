package me.Ixlania.moderationplusplus.listeners;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.util.Logs;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Logs every command and copies it to command spies, and to social spies when it is a private
 * message.
 */
public class SpyListener implements Listener {

    // Direct-message commands that SocialSpy reveals
    private static final List<String> MSG_COMMANDS = Arrays.asList(
            "/msg", "/tell", "/w", "/whisper", "/m", "/pm", "/dm");

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Player sender = event.getPlayer();
        String message = event.getMessage(); // e.g. "/msg Bob hi there"
        // The label is matched as typed, including the slash. Namespaced forms such as
        // "/minecraft:msg" do not count as private messages.
        String label = message.split(" ")[0].toLowerCase();

        // Log the command
        Logs.command(sender.getUniqueId(), message);

        // SocialSpy — private messages
        if (MSG_COMMANDS.contains(label)) {
            relay(Main.socialSpy, sender,
                    "§7[SocialSpy] §f" + sender.getName() + ": §7" + message);
        }

        // CommandSpy — all commands
        relay(Main.commandSpy, sender,
                "§7[CommandSpy] §f" + sender.getName() + ": §7" + message);
    }

    /**
     * Send a line to every online spy in the set, except the sender themselves.
     */
    private void relay(Set<UUID> spies, Player sender, String line) {
        for (UUID spyId : spies) {
            if (spyId.equals(sender.getUniqueId())) continue; // don't spy on yourself
            Player spy = Bukkit.getPlayer(spyId);
            if (spy != null) {
                spy.sendMessage(line);
            }
        }
    }
}
