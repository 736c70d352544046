package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.Test;

/** onEnable wires every command of plugin.yml and the plugin writes its files. */
class EnableTest {

    @Test
    void enableWiresEveryCommandAndStopSavesFiles() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "Alice /staff", "join Bob");
        // 58 must match both the count in the enable message and the number of entries in
        // plugin.yml.
        assertTrue(out.contains("Enabled! (58 commands)"), out);
        assertTrue(out.contains("[Alice] Online staff (1): Alice"), out);
        Map<String, Map<String, Object>> commands =
                new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")).getCommands();
        assertEquals(58, commands.size());
        for (Map.Entry<String, Map<String, Object>> c : commands.entrySet()) {
            // An executor answers for itself; without one the server would print plugin.yml's usage line.
            // Bob is not staff: every command but /help and /report refuses him.
            out = s.run("Bob /" + c.getKey() + " Alice x", "tab Bob /" + c.getKey() + " Al");
            String answer = c.getKey().matches("help|report") ? "[Bob] " : "[Bob] No permission.\n[Bob] tab";
            // Tab completion offers online names even for a command Bob may not run, so every case
            // ends in "tab: Alice".
            assertTrue(out.startsWith(answer) && !out.contains("[Bob] " + c.getValue().get("usage") + "\n")
                    && out.endsWith("[Bob] tab: Alice\n"), c.getKey() + ": " + out);
        }
        // The files are checked only after stop, because stop is when the plugin saves them.
        s.stop();
        assertTrue(Files.exists(s.dir.resolve("plugins/ModerationPlusPlus/config.yml")));
        assertTrue(Files.exists(s.dir.resolve("plugins/ModerationPlusPlus/data.yml")));
    }
}
