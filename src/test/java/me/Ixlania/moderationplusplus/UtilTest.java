/*
 * Checks tab completion, a bad duration, and the history line of a 1d12h tempban after a restart.
 */
package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Tab completion, durations (TimeUtil) and the punishment log across a restart. */
class UtilTest {

    @Test
    void tabCompletionDurationsAndHistory() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "join Bob", "tab Alice /kick b", "tab Alice /report Bob GR",
                "tab Alice /kick Bob o", "tab Alice /report Bob chat o", "Alice /tempban Bob 5x spam",
                "Alice /tempban Bob 1d12h spam");
        // b and GR complete by prefix regardless of case; o matches nothing and 5x is refused.
        assertTrue(out.contains("tab: Bob\n[Alice] tab: griefing\n[Alice] tab: \n[Alice] tab: \n[Alice] Invalid time."), out);
        out = s.restart().run("join Alice", "Alice /history Bob");
        assertTrue(out.matches("(?s).*] \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d TEMPBAN spam \\(1d 12h\\) \\(by Alice\\)\n.*"), out);
    }
}
