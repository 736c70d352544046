package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** /report with its refusals and cooldown; report filters, closing, and reports.yml across a restart. */
class ReportsTest {

    @Test
    void reportsFilterCloseAndPersist() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "join Bob", "join Carol", "join Dave",
                "Bob /report Carol cheese x", "Bob /report Bob hacking x", "Bob /report Carol GRIEFING broke my house",
                "Bob /report Dave chat spam", "Carol /report Dave chat spam");
        assertTrue(out.contains("[Bob] Unknown category. Valid: hacking, chat, griefing, scamming, other"), out);
        assertTrue(out.contains("[Bob] You cannot report yourself."), out);
        assertTrue(out.contains("[Bob] Report submitted (#1). Thank you!"), out);
        assertTrue(out.contains("[Alice] [Report] Bob reported Carol (Griefing)"), out);
        assertFalse(out.contains("[Carol] [Report]"), out);
        assertTrue(out.contains("[Bob] Please wait 30s before reporting again."), out);
        assertTrue(out.contains("[Carol] Report submitted (#2)"), out);

        // A name matches the reported player or the reporter, whole names only; newest first.
        out = s.run("Alice /sus carol", "Alice /sus Caro");
        assertTrue(out.contains("(54): 0=Dave (#2), 1=Carol (#1), 47="), out);
        assertTrue(out.contains("(54): 22=No reports match this filter."), out);
        // Warning Carol from report #1 closes it and tells Bob; open reports are then #2 only.
        out = s.run("Alice /sus Carol", "click Alice 1", "click Alice 12", "click Alice 0", "Alice /sus");
        assertTrue(out.contains("[Bob] Your report on Carol was closed by Alice."), out);
        assertTrue(out.endsWith("(54): 0=Dave (#2), 47=Status: Open, 48=Category: All, 49=Search: none, 50=Page 1/1\n"), out);
        // Category filter: hacking (none), then chat (#2 only).
        out = s.run("Alice /sus Carol", "click Alice 48", "click Alice 48");
        assertTrue(out.contains("(54): 0=Dave (#2), 47=Status: All, 48=Category: Chat"), out);

        s = s.restart();
        String yml = Files.readString(s.dir.resolve("plugins/ModerationPlusPlus/reports.yml"));
        assertTrue(yml.contains("reason: broke my house") && yml.contains("status: CLOSED"), yml);
        out = s.run("join Alice", "join Dave", "Alice /sus Carol", "Dave /report Carol other x");
        assertTrue(out.contains("(54): 0=Dave (#2), 1=Carol (#1), 47="), out);
        assertTrue(out.contains("[Dave] Report submitted (#3)"), out);
    }

    @Test
    void cooldownRefusesUntilItHasFullyPassed() {
        TestServer s = TestServer.withConfig("report:\n  cooldown-seconds: 1\n");
        String out = s.run("join Bob", "join Carol", "Bob /report Carol chat a", "wait 0.5",
                "Bob /report Carol chat b", "wait 0.6", "Bob /report Carol chat c");
        assertTrue(out.contains("[Bob] Please wait 1s before reporting again.\n[Bob] Report submitted (#2)"), out);
    }
}
