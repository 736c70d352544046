package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** /fly, /speed, /gamemode, /glow, /invsee, /endersee, /tppos, /tpme, /tpto, /near and /sudo. */
class PlayerCommandsTest {

    private static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part + " in:\n" + out);
    }

    @Test
    void flySpeedGamemodeAndGlowChangeTheTarget() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob");
        has(s.run("Alice /fly Bob", "Alice /speed 5 Bob", "Alice /gamemode c Bob", "Alice /glow Bob", "status Bob"),
                "[Bob] Flight enabled.", "[Alice] Flight enabled. (Bob)", "[Alice] Bob is now glowing.",
                "mode CREATIVE; health 20.0; food 20; allowFlight true; flying false; walkSpeed 0.5; flySpeed 0.1; glowing true");
        has(s.run("Alice /fly Bob", "Alice /glow Bob", "Alice /gamemode 3", "status Bob", "status Alice"),
                "[Bob] Flight disabled.", "[Bob] at world 0.0 64.0 0.0 yaw 0.0 pitch 0.0; mode CREATIVE; health 20.0; "
                        + "food 20; allowFlight false; flying false; walkSpeed 0.5; flySpeed 0.1; glowing false",
                "[Alice] at world 0.0 64.0 0.0 yaw 0.0 pitch 0.0; mode SPECTATOR");
        has(s.run("Alice /speed fast", "Alice /speed 11", "Alice /gamemode x Bob", "Bob /fly", "console /fly",
                        "console /gamemode adventure Bob", "status Alice", "status Bob"),
                "[Alice] Usage: /speed <1-10> [player]\n[Alice] Usage: /speed <1-10> [player]",
                "[Alice] Unknown game mode.", "[Bob] No permission.", "[console] Players only.",
                "[Alice] at world 0.0 64.0 0.0 yaw 0.0 pitch 0.0; mode SPECTATOR; health 20.0; food 20; "
                        + "allowFlight false; flying false; walkSpeed 0.2",
                "[Bob] at world 0.0 64.0 0.0 yaw 0.0 pitch 0.0; mode ADVENTURE");
    }

    @Test
    void invseeAndEnderseeOpenTheTargetsInventories() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob", "op Bob", "Bob /staffmode");
        has(s.run("Alice /invsee Bob", "Alice /endersee Bob", "console /invsee Bob", "Alice /invsee Nobody"),
                "[Alice] opens \"Bob's Inventory\" (36): 0=Teleport (look at a player), 1=Freeze",
                "[Alice] opens \"Bob's Ender Chest\" (27)", "[console] Players only.", "[Alice] Player not found.");
    }

    @Test
    void teleportsAndNearUseRealPositions() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob", "join Carol", "move Alice 10 70 10 90 45");
        has(s.run("Alice /tppos 100 65 -20.5", "Alice /tppos 1 two 3", "status Alice"),
                "[Alice] Coordinates must be numbers.", "[Alice] at world 100.0 65.0 -20.5 yaw 90.0 pitch 45.0;");
        has(s.run("Alice /tpme Bob", "status Bob"), "[Bob] at world 100.0 65.0 -20.5");
        has(s.run("move Carol 5 64 5", "Alice /tpto Carol", "status Alice"), "[Alice] at world 5.0 64.0 5.0");
        s.run("move Bob 35 64 45", "move Carol 8 64 9");
        has(s.run("Alice /near", "Alice /near 10", "Alice /near 2", "Alice /near far", "Bob /near"),
                "[Alice] Nearby: Carol (5m), Bob (50m)\n[Alice] Nearby: Carol (5m)\n[Alice] No players nearby.\n"
                        + "[Alice] Usage: /near [radius]\n[Bob] No permission.");
    }

    @Test
    void sudoChatsOrRunsCommandsAsTheTarget() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob");
        has(s.run("Alice /sudo Bob hello there"), "[Alice] Made Bob say: hello there",
                "[Alice] <Bob> hello there", "[Bob] <Bob> hello there");
        // Bob is not staff, so the command runs with his rights, not Alice's.
        has(s.run("console /sudo Bob /fly", "status Bob"), "[console] Made Bob run: /fly", "[Bob] No permission.",
                "allowFlight false");
    }
}
