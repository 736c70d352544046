package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The staff panel and the report menus, click by click. */
class GuiTest {

    @Test
    void panelTempmutesThroughItsMenusAndOnlyForStaff() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "join Bob", "op Alice", "Bob /panel", "Alice /panel");
        assertTrue(out.contains("[Bob] No permission."), out);
        assertTrue(out.contains("[Alice] opens \"Staff Panel\" (9): 0=Punish, 1=Player, 2=Self, 3=Chat, 4=Server"), out);
        out = s.run("click Alice 0", "click Alice 3");
        assertTrue(out.contains("3=Temp Mute"), out);
        assertTrue(out.contains("1=Bob"), out);
        out = s.run("click Alice 1", "click Alice 0", "Bob hi");
        assertTrue(out.contains("0=10m, 1=30m, 2=1h, 3=6h, 4=1d, 5=7d, 6=30d"), out);
        assertTrue(out.contains("[Alice] Muted Bob for 10m"), out);
        assertTrue(out.contains("[Bob] You are muted."), out);
        // A player who is no longer staff cannot use a menu left open.
        s.run("Alice /panel", "deop Alice");
        assertFalse(s.run("click Alice 0").contains("opens"));
    }

    @Test
    void punishingFromAReportClosesItAndTellsTheReporter() {
        TestServer s = new TestServer();
        s.run("join Alice", "join Bob", "join Carol", "op Alice", "Carol /report Bob hacking x");
        String out = s.run("Alice /punish Zed", "Alice /punish", "Alice /sus", "click Alice 0", "click Alice 12");
        assertTrue(out.contains("[Alice] Player not found."), out);
        assertTrue(out.contains("[Alice] Usage: /punish <player>"), out);
        assertTrue(out.contains("opens \"Actions on Player\""), out);
        out = s.run("click Alice 0", "Alice /sus");
        assertTrue(out.matches("(?s).*\\[Carol\\] [^\\n]*closed[^\\n]*Alice.*"), out);
        assertTrue(out.contains("No reports match this filter."), out);
    }

    @Test
    void reportBrowserCyclesStatusAndPages() {
        TestServer s = TestServer.withConfig("report:\n  cooldown-seconds: 0\n");
        s.run("join Alice", "op Alice", "join Bob", "join Carol", "join Dave");
        for (int i = 0; i < 23; i++) s.run("Carol /report Bob chat a", "Dave /report Bob chat b");
        String out = s.run("Alice /sus");
        assertTrue(out.contains("47=Status: Open") && out.contains("50=Page 1/2"), out);
        out = s.run("click Alice 53");
        assertTrue(out.contains("45=Previous page") && out.contains("50=Page 2/2"), out);
        assertTrue(s.run("click Alice 47").contains("47=Status: Insufficient"));
        out = s.run("click Alice 47", "click Alice 47", "click Alice 47");
        assertTrue(out.contains("Status: Needs Action") && out.contains("Status: Closed"), out);
        assertTrue(out.contains("47=Status: All") && out.contains("Page 1/2"), out);
    }
}
