package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Chat, server and staff-info commands (opadmin, chat control, lockdown, maintenance, logs, alts, whois...). */
class ServerCommandsTest {

    @Test
    void opAdminsFlagsAndChatMuteSurviveRestart() {
        TestServer s = new TestServer();
        String out = s.run("join Bob", "join Carol", "Bob /opadmin add Bob", "console /opadmin add Bob", "Bob /staff",
                "Bob /flag Carol", "Bob /mutechat", "Carol hi");
        assertTrue(out.contains("[Bob] No permission.\n[console] Bob is now an opadmin.\n[Bob] You are now an opadmin.\n"
                + "[Bob] Online staff (1): Bob\n[Bob] Carol was added to the watchlist."), out);
        assertTrue(out.endsWith("[Carol] Chat was muted by Bob.\n[console] Chat was muted by Bob.\n"
                + "[Carol] Chat is currently muted.\n"), out);

        s = s.restart();
        out = s.run("join Bob", "join Carol", "Carol hi", "console /opadmin list", "console /opadmin remove Bob",
                "Bob /staff");
        assertTrue(out.contains("[Bob] ⚠ Watchlisted player Carol joined."), out);
        assertTrue(out.contains("[Carol] Chat is currently muted.\n[console] Opadmins (1): Bob\n"
                + "[console] Bob is no longer an opadmin.\n[Bob] You are no longer an opadmin.\n[Bob] No permission.\n"), out);
    }

    @Test
    void lockdownAndMaintenanceKeepNonStaffOut() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "join Bob", "Bob /lockdown", "Alice /lockdown", "join Carol",
                "quit Alice", "join Alice");
        assertTrue(out.contains("[Bob] No permission.\n[Alice] The server is in lockdown: only staff can join."), out);
        assertTrue(out.contains("[Carol] cannot join: The server is currently in lockdown."), out);
        assertTrue(out.endsWith("[server] Alice joined\n"), out);

        out = s.run("Alice /lockdown", "Alice /maintenance", "join Carol", "ping");
        assertTrue(out.contains("[Alice] Maintenance mode enabled by Alice.\n"), out);
        assertTrue(out.contains("[Bob] kicked: The server is under maintenance. Check back soon!\n"), out);
        assertTrue(out.endsWith("[Carol] cannot join: The server is under maintenance. Check back soon!\n"
                + "[server] motd: Under Maintenance\n"), out);
        out = s.run("console /maintenance", "join Carol", "ping");
        assertTrue(out.endsWith("[server] Carol joined\n[server] motd: A Minecraft Server\n"), out);
    }

    @Test
    void chatCommandsAndLogs() {
        TestServer s = new TestServer();
        String out = s.run("join Alice", "op Alice", "join Bob", "Bob hello", "Bob /spawn", "Alice /commandspy",
                "Bob /home", "Alice /commandspy", "Bob /away", "Alice /chatlog Bob", "Alice /commandlog Bob",
                "Alice /chatlog Alice", "Alice /commandlog Nobody", "console /chatlog");
        assertTrue(out.contains("[Alice] [CommandSpy] Bob: /home") && !out.contains("Bob: /away"), out);
        assertTrue(out.matches("(?s).*\\[Alice] Chat of Bob:\n\\[Alice] \\d\\d:\\d\\d:\\d\\d hello\n"
                + "\\[Alice] Commands of Bob:\n\\[Alice] \\S+ /spawn\n.*/home\n.*/away\n"
                + "\\[Alice] Chat of Alice: none\n\\[Alice] That player has never joined the server.\n"
                + "\\[console] Usage: /chatlog <player>\n"), out);

        out = s.run("Alice /clearchat", "Bob /broadcast hi", "Alice /broadcast &aHello &lall");
        assertEquals(100, out.split("\\[Bob] \n", -1).length - 1, out);
        assertFalse(out.contains("[Alice] \n"), out);
        assertTrue(out.contains("[Bob] Chat was cleared by Alice.\n"), out);
        assertTrue(out.contains("[Bob] No permission.\n[Alice] [Broadcast] Hello all\n[Bob] [Broadcast] Hello all"), out);
    }

    @Test
    void altsWhoisFlagOntimeAndHelp() {
        TestServer s = new TestServer();
        String out = s.run("join Alice 1.2.3.4", "op Alice", "join Bob 1.2.3.4", "join Carol 1.2.3.4",
                "join Dave 5.6.7.8", "console /tempban Carol 1h", "Alice /alts Bob", "Alice /alts Dave",
                "Alice /flag Dave", "Alice /flag Dave", "Alice /flag Bob", "Alice /whois Bob", "Alice /whois Zed");
        assertTrue(out.matches("(?s).*\\[Alice] Alts of Bob \\(1\\.2\\.3\\.4\\): "
                + "(Alice, Carol \\(banned\\)|Carol \\(banned\\), Alice)\n.*"), out);
        assertTrue(out.contains("[Alice] Alts of Dave (5.6.7.8): no other accounts"), out);
        assertTrue(out.contains("[Alice] Dave was removed from the watchlist."), out);
        assertTrue(out.contains("[Alice] IP: 1.2.3.4\n[Alice] Mode: SURVIVAL Health: 20.0 Food: 20\n"
                + "[Alice] At: world 0 64 0\n[Alice] Op: false OpAdmin: false Flying: false\n[Alice] Vanished: false "
                + "God: false Frozen: false Muted: false Flagged: true\n[Alice] Warnings: 0/5\n[Alice] Player not found."), out);

        out = s.run("wait 2", "Alice /ontime Bob", "console /ontime", "Bob /help");
        assertTrue(out.startsWith("[Alice] Bob has played for 2s\n[console] Usage: /ontime [player]\n"), out);
        assertTrue(out.contains("[Bob] /opadmin - Add, remove or list opadmins (staff without op)\n"), out);
        assertEquals(58, out.split("\\[Bob] /", -1).length - 1, out);
    }
}
