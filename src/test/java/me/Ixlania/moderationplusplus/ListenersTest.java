/*
 * Checks the event-driven features through commands and simulated damage, moves, item use, joins
 * and quits, reading the results from status lines and messages. Most tests start from
 * aliceOpAndBob, so Alice is staff and Bob is not.
 */
package me.Ixlania.moderationplusplus;

import static me.Ixlania.moderationplusplus.TestServer.has;

import org.junit.jupiter.api.Test;

/** God, freeze, cuffs, the staff-mode tools and the check ban, through their commands. */
class ListenersTest {

    private static TestServer aliceOpAndBob() {
        TestServer s = new TestServer();
        s.run("join Alice", "join Bob", "op Alice");
        return s;
    }

    @Test
    void godAndFreezes() {
        TestServer s = aliceOpAndBob();
        // God mode blocks the 5 damage to Alice, while Bob drops from 20 to 15.
        has(s.run("Alice /god", "damage Alice 5", "damage Bob 5", "status Alice", "status Bob"),
                "health 20.0", "health 15.0");
        // The console's /god Alice toggles it off again, so the hit lands.
        has(s.run("console /god Alice", "damage Alice 5", "status Alice"), "health 15.0");
        // Freeze cancels Bob's move to x 5 but keeps his turn to yaw 90.
        has(s.run("Alice /freeze Nobody", "Alice /freeze Bob", "move Bob 5 64 0", "move Bob 0 64 0 90 0", "status Bob"),
                "[Alice] Player not found.", "[Bob] You are frozen!", "[Bob] at world 0.0 64.0 0.0 yaw 90.0");
        // /freezeall stops Bob but not staff Alice.
        has(s.run("Alice /unfreeze Bob", "move Bob 5 64 0", "Alice /freezeall", "move Alice 3 64 0",
                "move Bob 3 64 0", "status Alice", "status Bob"), "[Alice] at world 3.0", "[Bob] at world 5.0");
        // Run a second time, /freezeall lifts the freeze.
        has(s.run("Alice /freezeall", "move Bob 3 64 0", "status Bob"), "[Bob] at world 3.0");
    }

    @Test
    void joinsHideVanishedStaffAndAltsAlertStaff() {
        TestServer s = aliceOpAndBob();
        has(s.run("Alice /vanish", "join Carol", "status Alice"), "hidden from: Bob, Carol");
        has(s.run("Alice /vanish", "status Alice"), "hidden from: none");
        // Eve joins with the same address as banned Bob, so staff get the alt alert.
        has(s.run("Alice /ban Bob", "join Eve"), "[Alice] ⚠ Eve shares an IP with BANNED player Bob");
    }

    @Test
    void handcuffs() {
        TestServer s = aliceOpAndBob();
        // Cuffed, Bob is blinded and pulled in front of Alice.
        has(s.run("Alice /cuff", "inv Alice", "use Alice Bob", "move Bob 10 64 10", "status Bob"),
                "0=Handcuffs", "[Bob] You are cuffed.", "[Bob] at world 0.0 64.0 1.5", "effects: BLINDNESS");
        // /cuff with a name releases Bob, and his moves go through again.
        has(s.run("Alice /cuff Bob", "move Bob 10 64 10", "status Bob"), "uncuffed", "at world 10.0");
        // Alice's quit frees Bob for good.
        has(s.run("use Alice Bob", "quit Alice", "join Alice", "move Bob 20 64 20", "status Bob"), "at world 20.0");
    }

    @Test
    void staffModeTools() {
        TestServer s = aliceOpAndBob();
        s.run("Alice /cuff", "Alice /staffmode", "move Bob 10 64 10");
        // Hotbar slot 1 freezes and then unfreezes on each use, slot 2 opens the target's
        // inventory, and slot 4, used in the air, takes Alice to Bob.
        has(s.run("hold Alice 1", "use Alice Bob", "use Alice Bob", "hold Alice 2", "use Alice Bob", "hold Alice 4",
                "use Alice", "status Alice"), "[Bob] You are frozen.\n[Bob] You are unfrozen.",
                "[Alice] opens \"Bob's Inventory\"", "[Alice] at world 10.0 64.0 10.0");
        // Compass: yaw 90 finds nobody; yaw 0 faces +z, at Bob.
        has(s.run("move Bob 10 64 40", "hold Alice 0", "move Alice 10 64 10 90 0", "use Alice", "status Alice",
                "move Alice 10 64 10 0 0", "use Alice", "status Alice"), "10.0 64.0 10.0 yaw 90", "10.0 64.0 40.0");
        // Quitting ends staff mode and gives back the inventory held before it.
        has(s.run("quit Alice", "join Alice", "inv Alice"), "0=Handcuffs");
    }

    @Test
    void checkBansOnQuitForConfiguredTime() {
        TestServer s = TestServer.withConfig("check:\n  ban-duration: 2h\n");
        s.run("join Alice", "join Bob", "op Alice");
        // Two /check calls start and then end the check, so this quit is not punished.
        has(s.run("Alice /check Bob", "Alice /check Bob", "quit Bob", "join Bob"), "[server] Bob joined");
        // Quitting mid-check bans Bob for the 2h set in check.ban-duration.
        has(s.run("Alice /check Bob", "move Bob 5 64 0", "quit Bob", "join Bob"), "bans you for 2h",
                "[Bob] You are frozen!", "[Alice] Bob logged out during a screenshare and was banned for 2h.",
                "[Bob] cannot join: You are banned");
    }
}
