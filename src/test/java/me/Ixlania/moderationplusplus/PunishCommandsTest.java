package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** /ban, /banip, /kick, /warn, /warnings, /mute, /unmute, /note, /notes, /history and /wipe. */
class PunishCommandsTest {

    private static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " in:\n" + out);
    }

    @Test
    void banKicksAndBlocksJoinsAcrossRestart() {
        TestServer s = new TestServer();
        has(s.run("join Alice", "op Alice", "join Bob", "Alice /ban Bob griefing", "join Bob", "Alice /ban Nobody"),
                "[Bob] kicked: You have been banned. / Reason: griefing", "[Alice] Bob was banned (griefing)",
                "[Bob] cannot join: You are banned: griefing", "[Alice] That player has never joined the server.");
        has(s.restart().run("join Bob"), "[Bob] cannot join");
    }

    @Test
    void banIpByNameOrAddressKicksEveryAccountOnIt() {
        TestServer s = new TestServer();
        String out = s.run("join Alice 10.0.0.1", "op Alice", "join Bob 10.0.0.2", "join Carl 10.0.0.2",
                "Alice /banip Bob alts", "join Dan 10.0.0.2", "Alice /banip Nobody", "console /history Carl");
        has(out, "[Bob] kicked: Your IP has been banned. / Reason: alts", "[Carl] kicked: Your IP",
                "[Alice] Bob was IP-banned (alts)", "[Dan] cannot join: Your IP is banned: alts",
                "[Alice] No IP is known for that player.", "BANIP alts (by Alice)");
        assertFalse(out.contains("[Alice] kicked"), out);
        has(s.run("join Eve 10.0.0.3", "console /banip 10.0.0.3", "join Eve 10.0.0.3"), "[Eve] kicked",
                "An IP address was IP-banned (No reason provided.)", "[Eve] cannot join: Your IP is banned");
    }

    @Test
    void kickNeedsAnOnlineTarget() {
        has(new TestServer().run("join Alice", "op Alice", "join Bob", "Alice /kick Bob spam", "Alice /kick Bob"),
                "[Bob] kicked: You have been kicked. / Reason: spam", "[Alice] Bob was kicked (spam)",
                "[Alice] Player not found.");
    }

    @Test
    void warningsAreCountedAndListed() {
        TestServer s = new TestServer();
        has(s.run("join Bob", "console /warnings Bob", "console /warn Bob spam", "console /warn Bob caps lock",
                "console /warnings Bob"), "[console] Bob has no warnings.", "[Bob] You have been warned: spam (1/5)",
                "[console] Warned Bob (2/5)", "[console] Warnings of Bob (2/5)\n[console] 1. spam\n[console] 2. caps lock");
    }

    @Test
    void reachingTheWarningLimitTempbansAndClears() {
        TestServer s = TestServer.withConfig("warnings:\n  max: 2\n  tempban: 2h\n");
        has(s.run("join Bob", "console /warn Bob a", "console /warn Bob b", "console /warnings Bob", "join Bob"),
                "[Bob] kicked: You have been banned for 2h / Reason: Too many warnings",
                "[console] Bob was banned for 2h (Too many warnings)", "[console] Bob has no warnings.",
                "[Bob] cannot join");
    }

    @Test
    void muteIsPermanentUntilUnmute() {
        TestServer s = new TestServer();
        // /mute replaces a timed mute, so the expiry task must not lift it.
        String out = s.run("join Alice", "op Alice", "join Bob", "Alice /tempmute Bob 1s", "Alice /mute Bob spam",
                "wait 1.5", "Bob hello");
        has(out, "[Bob] You have been muted. (spam)", "[Alice] Muted Bob.", "[Bob] You are muted.");
        assertFalse(out.contains("<Bob> hello"), out);
        has(s.run("Alice /unmute Bob", "Bob hi"), "[Bob] You have been unmuted.", "[Alice] <Bob> hi");
    }

    @Test
    void notesAndHistoryPersistUntilWiped() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob", "Alice /note Bob seems shady", "Alice /kick Bob rude");
        s = s.restart();
        String out = s.run("console /notes Bob", "console /history Bob", "console /warn Bob x", "console /wipe Bob");
        assertTrue(out.matches("(?s).*\\[console] \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d seems shady \\(by Alice\\).*"), out);
        has(out, "KICK rude (by Alice)");
        has(s.restart().run("console /notes Bob", "console /history Bob", "console /warnings Bob", "console /note Bob"),
                "Bob has no notes.", "Bob has no history.", "Bob has no warnings.", "Usage: /note <player> <text>");
    }

    @Test
    void nonStaffIsRefused() {
        TestServer s = new TestServer();
        s.run("join Alice", "join Bob");
        for (String cmd : "ban banip kick warn warnings mute unmute history note notes wipe".split(" ")) {
            assertEquals("[Bob] No permission.\n", s.run("Bob /" + cmd + " Alice x"), cmd);
        }
    }
}
