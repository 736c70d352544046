/*
 * Tests chat, server-wide and staff-information commands, mostly by the lines each player is sent.
 * Opadmins, flags and the chat mute are checked across restart(), and timed features use wait
 * lines.
 */
package me.Ixlania.moderationplusplus;

import static me.Ixlania.moderationplusplus.TestServer.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Chat, server and staff-info commands. */
class ServerCommandsTest {

    @Test
    void opAdminsFlagsAndChatMuteSurviveRestart() {
        TestServer s = new TestServer();
        // Bob is not op, but as an opadmin he counts as staff for /staff, /flag and /mutechat, and
        // the chat mute refuses Carol.
        has(s.run("join Bob", "join Carol", "console /opadmin add Bob", "Bob /staff",
                "Bob /flag Carol", "Bob /mutechat", "Carol hi"), "[console] Bob is now an opadmin.\n"
                + "[Bob] Bob is now", "staff (1): Bob", "Carol flagged.", "muted by Bob.\n[Carol] Chat is");
        // After the restart Carol's join warns staff of the flag, chat is still muted and Bob is
        // still listed. Removing him takes his staff rights.
        has(s.restart().run("join Bob", "join Carol", "Carol hi", "console /opadmin list", "console /opadmin remove Bob",
                "Bob /staff"), "Watchlisted player Carol", "[Carol] Chat is", "Opadmins: Bob",
                "[Bob] Bob is no longer an opadmin.\n[Bob] No permission.");
    }

    @Test
    void lockdownAndMaintenanceKeepNonStaffOut() {
        TestServer s = new TestServer();
        // Lockdown shuts out Carol but lets op Alice rejoin.
        has(s.run("join Alice", "op Alice", "join Bob", "Alice /lockdown", "join Carol", "quit Alice",
                "join Alice"), "[Alice] Lockdown:", "[Carol] cannot join",
                "left\n[server] Alice joined");
        // Maintenance kicks Bob, who is not staff, refuses joins and changes the motd that a ping
        // shows.
        has(s.run("Alice /lockdown", "Alice /maintenance", "join Carol", "ping"), "[Alice] Maintenance on",
                "[Bob] kicked", "[Carol] cannot join: The server is under", "motd: Under");
        // With maintenance off, Carol gets in and the motd is back.
        has(s.run("console /maintenance", "join Carol", "ping"), "Carol joined\n[server] motd: A Minecraft");
        // Panic keeps non-staff out and frozen until it is lifted.
        has(s.run("join Bob", "Alice /panic", "join Dave", "move Bob 5 64 0", "move Alice 5 64 0", "status Bob",
                "status Alice"), "[Dave] cannot join", "[Bob] You are frozen!", "[Bob] at world 0.0", "[Alice] at world 5.0");
        // Lifting panic lets Dave in and lets Bob move.
        has(s.run("Alice /panic", "join Dave", "move Bob 5 64 0", "status Bob"), "Dave joined", "[Bob] at world 5.0");
    }

    @Test
    void seenSlowChatSocialSpyAndStaffChat() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "join Bob", "join Carol", "Alice /seen Bob", "quit Carol",
                "Alice /seen Carol", "Alice /slowchat 1", "Alice a", "Alice b", "Bob a", "Bob b", "wait 1.1", "Bob c",
                "Alice /slowchat 0", "Bob d", "Bob e");
        // /seen on an online player says so; on Carol, who just quit, it gives a date and 0s ago.
        assertTrue(out.matches("(?s).*Currently online\n.*Last seen: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d \\(0s ago.*"), out);
        // In 1s slow mode, staff Alice sends both lines while Bob's second is refused. After 1.1s,
        // or with slow mode set to 0, Bob chats freely.
        has(out, "<Alice> b", "[Bob] Slow mode: wait 1s", "<Bob> c", "<Bob> e");
        assertFalse(out.contains("<Bob> b"), out);

        out = s.run("Alice /socialspy", "Bob /msg Carol hi", "Alice /socialspy", "Bob /msg Carol bye",
                "Alice /staffchat secret", "Alice /staffchat", "Alice plain");
        has(out, "[Alice] [SocialSpy] Bob: /msg Carol hi", "[Alice] [StaffChat] Alice: secret", "[Alice] [StaffChat] Alice: plain");
        // The second /socialspy turned spying off, Bob is not staff, and the toggled staff chat
        // takes Alice's plain line.
        assertFalse(out.matches("(?s).*(bye|\\[Bob] \\[StaffChat|<Alice> plain).*"), out);
    }

    @Test
    void staffInfoAndChatCommands() {
        TestServer s = new TestServer();
        String out = s.run("join Alice 1.2.3.4", "op Alice", "join Bob 1.2.3.4", "join Carol 1.2.3.4",
                "join Dave 5.6.7.8", "console /tempban Carol 1h", "Alice /alts Bob", "Alice /alts Dave",
                "Alice /flag Dave", "Alice /flag Dave", "Alice /flag Bob", "Alice /whois Bob", "Alice /whois Zed");
        assertTrue(out.matches("(?s).*Alts of Bob: (Alice, Carol \\(banned\\)|Carol \\(banned\\), Alice)\n.*"), out);
        // A second /flag unflags Dave. /whois shows the IP, mode, health, food, block position,
        // flag and warnings against the default 5.
        has(out, "Dave: none", "Dave unflagged.", "1.2.3.4 SURVIVAL health 20.0 food 20 at world 0 64 0",
                "flagged true warnings 0/5\n[Alice] Player not found.");

        out = s.run("wait 2", "Alice /ontime Bob", "console /ontime", "Bob /help");
        assertTrue(out.startsWith("[Alice] Bob played 2s\n[console] Usage: /ontime"), out);
        // /help lists all 58 commands, even to Bob.
        assertEquals(58, out.split("\\[Bob] /", -1).length - 1, out);
        has(out, "[Bob] /opadmin - Manage");

        out = s.run("Bob hello", "Bob /spawn", "Alice /commandspy", "Bob /home", "Alice /commandspy", "Bob /away",
                "Alice /chatlog Bob", "Alice /commandlog Bob", "Alice /chatlog Alice", "Alice /commandlog Nobody",
                "console /chatlog");
        // Only the /home sent while command spy was on is echoed to Alice; the logs keep every
        // command.
        assertTrue(out.contains("[Alice] [CommandSpy] Bob: /home") && !out.contains("Bob: /away"), out);
        assertTrue(out.matches("(?s).*Chat of Bob:\n\\[Alice] [\\d:]{8} hello\n.*Commands of Bob:\n.* /spawn\n.*/home\n"
                + ".*/away\n.*Alice: none\n.*never joined.*Usage: /chatlog.*"), out);

        out = s.run("Alice /clearchat", "Alice /broadcast &aHello &lall");
        // /clearchat pushes 100 empty lines to Bob and none to Alice.
        assertEquals(100, out.split("\\[Bob] \n", -1).length - 1, out);
        assertFalse(out.contains("[Alice] \n"), out);
        // The & codes of the broadcast do not show in the printed text.
        has(out, "[Bob] Chat was cleared by Alice", "[Alice] [Broadcast] Hello all");
    }
}
