/*
 * Runs the player commands as op Alice, as the console and through /sudo, then reads status lines,
 * usage lines and refusals.
 */
package me.Ixlania.moderationplusplus;

import static me.Ixlania.moderationplusplus.TestServer.has;

import org.junit.jupiter.api.Test;

/** /fly, /speed, /gamemode, /glow, /sudo, /invsee, /endersee, /tppos, /tpme, /tpto and /near. */
class PlayerCommandsTest {

    @Test
    void flySpeedGamemodeGlowAndSudoChangeTheTarget() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob");
        // /speed 5 sets walkSpeed 0.5, a tenth of the argument, and c stands for creative.
        has(s.run("Alice /fly Bob", "Alice /speed 5 Bob", "Alice /gamemode c Bob", "Alice /glow Bob", "status Bob"),
                "mode CREATIVE", "allowFlight true", "walkSpeed 0.5", "glowing true");
        // The second /fly and /glow turn both off again, and flySpeed stays 0.1. /gamemode 3 with
        // no name sets Alice to spectator.
        has(s.run("Alice /fly Bob", "Alice /glow Bob", "Alice /gamemode 3", "status Bob", "status Alice"),
                "allowFlight false; flying false; walkSpeed 0.5; flySpeed 0.1; glowing false", "mode SPECTATOR");
        // fast and 11 fail the 1-10 check, x is no mode, and the console must name a target.
        has(s.run("Alice /speed fast", "Alice /speed 11", "Alice /gamemode x Bob", "console /fly",
                        "console /gamemode adventure Bob", "status Bob"),
                "[Alice] Usage: /speed <1-10> [player]\n[Alice] Usage: /speed", "[Alice] Usage: /gamemode",
                "[console] Players only.", "mode ADVENTURE");
        // Bob is not staff, so the command runs with his rights.
        has(s.run("Alice /sudo Bob hello", "console /sudo Bob /fly", "status Bob"), "[Alice] <Bob> hello",
                "[Bob] No permission.", "allowFlight false");
    }

    @Test
    void inventoriesTeleportsAndNear() {
        TestServer s = new TestServer();
        s.run("join Alice", "op Alice", "join Bob", "join Carol", "op Carol", "Carol /cuff");
        // The 36-slot view shows Carol's handcuffs in slot 0.
        has(s.run("Alice /invsee Carol", "Alice /endersee Carol", "console /invsee Bob", "Alice /invsee Nobody"),
                "[Alice] opens \"Carol's Inventory\" (36): 0=Handcuffs", "[Alice] opens \"Carol's Ender Chest\" (27)",
                "[console] Players only.", "[Alice] Player not found.");
        // /tpme brings Bob where /tppos put Alice, facing kept.
        has(s.run("move Alice 10 70 10 90 45", "Alice /tppos 100 65 -20.5", "Alice /tppos 1 two 3", "Alice /tpme Bob",
                "status Bob", "move Carol 5 64 5", "Alice /tpto Carol", "status Alice"), "[Alice] Usage: /tppos",
                "[Bob] at world 100.0 65.0 -20.5 yaw 90.0 pitch 45.0", "[Alice] at world 5.0 64.0 5.0");
        // After /tpto Alice is at 5 64 5, so Carol is 5 blocks away (offsets 3 and 4) and Bob 50
        // (offsets 30 and 40).
        s.run("move Bob 35 64 45", "move Carol 8 64 9");
        // Players are listed nearest first. Radius 10 drops Bob, radius 2 drops both, and a word
        // prints usage.
        has(s.run("Alice /near", "Alice /near 10", "Alice /near 2", "Alice /near far"),
                "[Alice] Nearby: Carol (5m), Bob (50m)\n[Alice] Nearby: Carol (5m)\n[Alice] No players nearby.\n"
                        + "[Alice] Usage: /near [radius]");
    }
}
