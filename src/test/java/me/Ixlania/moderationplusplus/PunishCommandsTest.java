/*
 * Checks bans, mutes, kicks, IP bans, notes, history and warnings by the messages they print, the
 * joins they refuse and what restart() keeps.
 */
package me.Ixlania.moderationplusplus;

import static me.Ixlania.moderationplusplus.TestServer.has;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Punishment and record commands. */
class PunishCommandsTest {

    @Test
    void banMuteAndKick() {
        // /mute must outlast the timed mute it replaces.
        String out = new TestServer().run("join Alice", "op Alice", "join Bob", "join Carl", "Alice /ban Bob griefing",
                "join Bob", "Alice /ban Nobody", "Alice /tempmute Carl 1s", "Alice /mute Carl spam", "wait 1.5",
                "Carl hello", "Alice /unmute Carl", "Carl hi", "Alice /kick Carl spam", "Alice /kick Carl");
        // /ban on a name that never joined is refused, while the final /kick finds Carl already
        // gone.
        has(out, "[Bob] kicked: Banned: griefing", "Bob was banned (griefing)", "cannot join: You are banned: griefing",
                "never joined", "[Carl] Muted Carl (spam)", "[Carl] You are muted.", "[Carl] Unmuted", "[Alice] <Carl> hi",
                "[Carl] kicked: Kicked: spam", "Carl was kicked (spam)", "Player not found.");
        // The 1s tempmute ran out during wait 1.5, yet hello stays blocked because /mute replaced
        // it.
        assertFalse(out.contains("<Carl> hello"), out);
    }

    @Test
    void unbanLetsBackInAndATimedMuteExpires() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob", "Alice /ban Bob x");
        has(s.run("console /unban Bob", "join Bob", "Alice /tempmute Bob 1s", "Bob a"), "[server] Bob joined",
                "[Bob] You are muted.");
        // The expiry message arrives during the wait, with no chat from Bob needed.
        has(s.run("wait 2.1"), "[Bob] Your mute has expired");
        has(s.run("Bob b"), "[Alice] <Bob> b");
    }

    @Test
    void recordsAndBansPersistUntilWiped() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob", "Alice /note Bob seems shady", "Alice /kick Bob rude", "Alice /ban Bob");
        // restart() saves, then reloads from the same folder.
        s = s.restart();
        String out = s.run("join Bob", "console /notes Bob", "console /history Bob", "console /warn Bob x",
                "console /wipe Bob");
        // A note starts with its date and minute.
        assertTrue(out.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d seems shady \\(by Alice\\).*"), out);
        has(out, "[Bob] cannot join", "KICK rude (by Alice)");
        // /wipe cleared notes, history and warnings, and the wipe holds after a second restart.
        has(s.restart().run("console /notes Bob", "console /history Bob", "console /warnings Bob", "console /note Bob"),
                "Notes of Bob: none", "History of Bob: none", "no warnings", "Usage: /note");
    }

    @Test
    void banIpByNameOrAddress() {
        String out = new TestServer().run("join Alice 10.0.0.1", "op Alice", "join Bob 10.0.0.2", "join Carl 10.0.0.2",
                "Alice /banip Bob alts", "join Dan 10.0.0.2", "Alice /banip Nobody", "console /history Carl",
                "console /banip 10.0.0.1");
        has(out, "[Bob] kicked: IP banned: alts", "[Carl] kicked", "Bob was IP-banned (alts)", "[Dan] cannot join",
                "No IP known", "BANIP alts (by Alice)", "[Alice] kicked", "An IP was IP-banned");
        // The console's address ban had no reason, so Alice's kick must not reuse alts.
        assertFalse(out.contains("[Alice] kicked: IP banned: alts"), out);
    }

    @Test
    void warningsTempbanAtTheLimit() {
        TestServer s = TestServer.withConfig("warnings:\n  max: 2\n  tempban: 2h\n");
        has(s.run("join Bob", "console /warn Bob spam", "console /warnings Bob"), "[Bob] Warned Bob: spam (1/2)",
                "Warnings of Bob (1/2)\n[console] 1. spam");
        // The second warning reaches max 2: Bob is banned for 2h and kicked, and his count goes
        // back to 0.
        has(s.run("console /warn Bob b", "console /warnings Bob", "join Bob"), "[Bob] kicked",
                "Bob was banned for 2h (Too many warnings)", "(0/2): no warnings", "[Bob] cannot join");
    }
}
