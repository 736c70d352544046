/*
 * Files reports and reads them back through /sus listings, reports.yml and a restart. The second
 * test times the cooldown with wait lines.
 */
package me.Ixlania.moderationplusplus;

import static me.Ixlania.moderationplusplus.TestServer.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** /report with its refusals and cooldown; report filters, status, and reports.yml across a restart. */
class ReportsTest {

    @Test
    void reportsFilterAndPersist() throws Exception {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "join Bob", "join Carol", "join Dave", "Bob /report Carol cheese x",
                "Bob /report Bob hacking x", "Bob /report Carol GRIEFING broke my house", "Bob /report Dave chat x",
                "Carol /report Dave chat spam", "Alice /sus carol");
        // cheese is no category, and Bob's report on Dave hits the default 30s cooldown. The
        // listing puts the newest report first.
        has(out, "Valid: hacking, chat, griefing, scamming, other", "[Bob] You cannot report yourself.",
                "[Bob] Report submitted (#1)", "[Alice] [Report] Bob reported Carol (Griefing)", "[Bob] Please wait 30s",
                "[Carol] Report submitted (#2)", "(54): 0=Dave (#2), 1=Carol (#1), 47=");
        // Carol is not staff, so she gets no report alert.
        assertFalse(out.contains("[Carol] [Report]"), out);
        // Whole names only; a category filter (hacking, then chat); the status set from the report's menu.
        has(s.run("Alice /sus Caro"), "(54): 22=");
        has(s.run("Alice /sus Carol", "click Alice 48", "click Alice 48", "click Alice 0", "click Alice 22"),
                "(54): 0=Dave (#2), 47=Status: All, 48=Category: Chat", "[Carol] Your report on Dave is now: Closed");

        s = s.restart();
        // The reason and the CLOSED status set before the restart are in the file.
        has(Files.readString(s.dir.resolve("plugins/ModerationPlusPlus/reports.yml")), "broke my house", "status: CLOSED");
        // Numbering goes on after the restart, so Dave's report is #3.
        has(s.run("join Alice", "join Dave", "Alice /sus Carol", "Dave /report Carol other x"),
                "(54): 0=Dave (#2), 1=Carol (#1), 47=", "[Dave] Report submitted (#3)");
    }

    @Test
    void cooldownRefusesUntilItHasFullyPassed() {
        // The report at 0.5s is refused; the one at 1.1s is accepted, once the full second has
        // passed.
        has(TestServer.withConfig("report:\n  cooldown-seconds: 1\n").run("join Bob", "join Carol", "Bob /report Carol chat a",
                "wait 0.5", "Bob /report Carol chat b", "wait 0.6", "Bob /report Carol chat c"),
                "wait 1s before reporting again.\n[Bob] Report submitted (#2)");
    }
}
