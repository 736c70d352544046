package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Durations (TimeUtil), the punishment log across a restart, and tab completion. */
class UtilTest {

    @Test
    void durationsAndHistorySurviveRestart() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "join Bob",
                "Alice /tempban Bob 5x spam", "Alice /tempban Bob 10 spam", "Alice /tempban Bob -1h spam");
        assertTrue(out.contains("[Alice] Invalid time."), out);
        assertFalse(out.contains("was banned"), out);
        out = s.run("Alice /tempban Bob 1d12h spam");
        assertTrue(out.contains("[Alice] Bob was banned for 1d 12h (spam)"), out);

        s = s.restart();
        out = s.run("join Alice", "Alice /history Bob");
        assertTrue(Pattern.compile("\\[Alice] \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d TEMPBAN spam \\(1d 12h\\) \\(by Alice\\)\n")
                .matcher(out).find(), out);
    }

    @Test
    void tabCompletesPlayersThenReportCategories() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "join Carol", "tab Alice /kick c", "tab Alice /report Carol GR",
                "tab Alice /kick Carol o", "tab Alice /report Carol chat o");
        assertEquals("[Alice] tab: Carol\n[Alice] tab: griefing\n[Alice] tab: \n[Alice] tab: \n",
                out.substring(out.indexOf("[Alice] tab")), out);
    }
}
