package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** onEnable wires every command of plugin.yml and writes its files. */
class EnableTest {

    @Test
    void enableRegistersAllCommandsAndStopSavesFiles() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "Alice /staff", "Alice /nosuchcommand");
        assertTrue(out.contains("Enabled! (58 commands)"), out);
        assertTrue(out.contains("[Alice] Online staff (1): Alice"), out);
        assertTrue(out.contains("[Alice] Unknown command"), out);
        // Every command has an executor and the tab completer: tab completion offers player names.
        for (String name : new String[] {"opadmin", "maintenance", "report", "sus", "glow"}) {
            assertEquals("[Alice] tab: Alice\n", s.run("tab Alice /" + name + " Al"));
        }
        s.stop();
        assertTrue(Files.exists(s.dir.resolve("plugins/ModerationPlusPlus/config.yml")));
        assertTrue(Files.exists(s.dir.resolve("plugins/ModerationPlusPlus/data.yml")));
    }
}
