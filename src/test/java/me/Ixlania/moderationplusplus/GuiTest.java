/*
 * Drives the staff panel, the /punish and /players menus and the report browser with console lines
 * such as "click Alice 3", and checks the menu listings that TestServer prints. Each test starts
 * its own server. Within a test the run calls share that server and must stay in order, since
 * every click acts on the menu opened by the line before.
 */
package me.Ixlania.moderationplusplus;

import static me.Ixlania.moderationplusplus.TestServer.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The staff panel and the report menus, click by click; /punish and /players. */
class GuiTest {

    @Test
    void panelTempmutesThroughItsMenusAndOnlyForStaff() {
        TestServer s = new TestServer();
        // Slot 0 Punish, slot 3 Temp Mute, slot 1 Bob and slot 0 the 10m duration mute Bob, so his
        // next chat line is refused.
        has(s.run("join Alice", "join Bob", "op Alice", "Alice /panel", "click Alice 0", "click Alice 3",
                "click Alice 1", "click Alice 0", "Bob hi"),
                "(9): 0=Punish, 1=Player, 2=Self, 3=Chat, 4=Server", "3=Temp Mute", "1=Bob",
                "0=10m, 1=30m, 2=1h, 3=6h, 4=1d, 5=7d, 6=30d", "Muted Bob for 10m", "[Bob] You are muted.");
        // A self action runs at once; a value-only action runs with the value picked.
        has(s.run("Alice /panel", "click Alice 2", "click Alice 0", "Alice /panel", "click Alice 2", "click Alice 4",
                "click Alice 4", "status Alice"), "walkSpeed 0.5", "hidden from: Bob");
        // A player who is no longer staff cannot use a menu left open.
        s.run("Alice /panel", "deop Alice");
        // The menu opened before the deop is still up, but a click must not open anything now that
        // Alice is not staff.
        assertFalse(s.run("click Alice 0").contains("opens"));
    }

    @Test
    void punishingFromAReportClosesItAndTellsTheReporter() {
        TestServer s = new TestServer();
        // Zed is unknown and a bare /punish shows usage. Acting on Carol's report through slots 12
        // and 0 tells Carol it was closed, and a new /sus then lists nothing.
        has(s.run("join Alice", "join Bob", "join Carol", "op Alice", "Carol /report Bob hacking x", "Alice /punish Zed",
                "Alice /punish", "Alice /players", "click Alice 1", "Alice /sus", "click Alice 0", "click Alice 12",
                "click Alice 0", "Alice /sus"), "Player not found.", "Usage: /punish <player>",
                "(9): 0=Alice, 1=Bob, 2=Carol\n[Alice] opens \"Actions on Player\"",
                "[Carol] Your report on Bob was closed by Alice.", "No reports match");
    }

    @Test
    void reportMenuSearchesEditsAndTeleports() throws Exception {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob", "join Carol", "join Dave", "Bob /report Carol chat spam",
                "Carol /report Dave chat aim", "move Dave 7 64 7");
        // Slot 49 starts a search that takes Alice's next chat line, and lowercase dave still
        // finds the report on Dave.
        has(s.run("Alice /sus", "click Alice 49", "Alice dave"), "(54): 0=Dave (#2), 47=Status: All");
        // In the report's menu, slots 14 then 2 change the category, 16 plus a chat line replace
        // the reason, and 10 teleports.
        s.run("click Alice 0", "click Alice 14", "click Alice 2", "click Alice 16", "Alice new reason", "click Alice 10");
        // The edit is already in reports.yml, with no stop or restart in between.
        has(Files.readString(s.dir.resolve("plugins/ModerationPlusPlus/reports.yml")), "GRIEFING\n    reason: new reason");
        has(s.run("status Alice"), "at world 7.0 64.0 7.0 yaw 0.0 pitch 0.0; mode SPECTATOR");
    }

    @Test
    void reportBrowserCyclesStatusAndPages() {
        TestServer s = TestServer.withConfig("report:\n  cooldown-seconds: 0\n");
        s.run("join Alice", "op Alice", "join Bob", "join Carol", "join Dave");
        for (int i = 0; i < 23; i++) s.run("Carol /report Bob chat a", "Dave /report Bob chat b");
        has(s.run("Alice /sus", "click Alice 53"), "47=Status: Open", "50=Page 1/2", "45=Previous page", "50=Page 2/2");
        // Four clicks on slot 47 step the status through Open, Insufficient, Needs Action, Closed
        // and All, and the view goes back to page 1.
        has(s.run("click Alice 47", "click Alice 47", "click Alice 47", "click Alice 47"), "47=Status: Insufficient",
                "Status: Needs Action", "Status: Closed", "47=Status: All, 48=Category: All, 49=Search: none, 50=Page 1/2");
    }
}
