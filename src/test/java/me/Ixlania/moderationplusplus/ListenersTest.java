package me.Ixlania.moderationplusplus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** God, freeze, cuffs, the staff-mode tools and the check ban, through their commands. */
class ListenersTest {

    private static TestServer aliceOpAndBob() {
        TestServer s = new TestServer();
        s.run("join Alice", "join Bob", "op Alice");
        return s;
    }

    @Test
    void godBlocksDamage() {
        TestServer s = aliceOpAndBob();
        String out = s.run("Bob /god", "Alice /god", "damage Alice 5", "damage Bob 5");
        assertTrue(out.contains("[Bob] No permission."), out);
        assertTrue(s.run("status Alice").contains("health 20.0"));
        assertTrue(s.run("status Bob").contains("health 15.0"));
        s.run("console /god Alice", "damage Alice 5");
        assertTrue(s.run("status Alice").contains("health 15.0"));
    }

    @Test
    void freezeStopsWalkingNotTurning() {
        TestServer s = aliceOpAndBob();
        String out = s.run("Alice /freeze Nobody", "Alice /freeze Bob", "move Bob 5 64 0", "move Bob 0 64 0 90 0");
        assertTrue(out.contains("[Alice] Player not found."), out);
        assertTrue(out.contains("[Bob] You are frozen!"), out);
        assertTrue(s.run("status Bob").contains("at world 0.0 64.0 0.0 yaw 90.0"));
        s.run("Alice /unfreeze Bob", "move Bob 5 64 0");
        assertTrue(s.run("status Bob").contains("at world 5.0 64.0 0.0"));
    }

    @Test
    void freezeAllSparesStaff() {
        TestServer s = aliceOpAndBob();
        String out = s.run("Alice /freezeall", "move Alice 3 64 0", "move Bob 3 64 0");
        assertTrue(out.contains("[Bob] All players have been frozen by Alice."), out);
        assertTrue(s.run("status Alice").contains("at world 3.0"));
        assertTrue(s.run("status Bob").contains("at world 0.0"));
        s.run("Alice /freezeall", "move Bob 3 64 0");
        assertTrue(s.run("status Bob").contains("at world 3.0"));
    }

    @Test
    void handcuffsCuffAndQuitReleases() {
        TestServer s = aliceOpAndBob();
        String out = s.run("Alice /cuff Alice", "Alice /cuff", "inv Alice", "use Alice Bob", "status Bob");
        assertTrue(out.contains("[Alice] You cannot cuff yourself."), out);
        assertTrue(out.contains("0=Handcuffs"), out);
        assertTrue(out.contains("[Bob] You have been cuffed by Alice."), out);
        assertTrue(out.contains("effects: BLINDNESS"), out);
        out = s.run("Alice /cuff Bob", "status Bob");
        assertTrue(out.contains("[Bob] You have been uncuffed."), out);
        assertTrue(out.contains("effects: none"), out);
        // Cuffed, Bob is pulled in front of Alice; after her quit he walks free.
        s.run("use Alice Bob", "move Bob 10 64 10");
        assertTrue(s.run("status Bob").contains("at world 0.0 64.0 1.5"));
        s.run("quit Alice", "join Alice", "move Bob 10 64 10");
        assertTrue(s.run("status Bob").contains("at world 10.0 64.0 10.0"));
    }

    @Test
    void staffModeTools() {
        TestServer s = aliceOpAndBob();
        s.run("Alice /cuff", "Alice /staffmode", "move Bob 10 64 10");
        assertTrue(s.run("hold Alice 1", "use Alice Bob").contains("[Bob] You have been frozen by staff."));
        assertTrue(s.run("use Alice Bob").contains("[Bob] You have been unfrozen."));
        assertTrue(s.run("hold Alice 2", "use Alice Bob").contains("[Alice] opens \"Bob's Inventory\" (36)"));
        s.run("hold Alice 4", "use Alice");
        assertTrue(s.run("status Alice").contains("at world 10.0 64.0 10.0"));
        // Compass: yaw 0 faces +z, at Bob; yaw 90 finds nobody.
        s.run("move Bob 10 64 40", "hold Alice 0");
        assertTrue(s.run("move Alice 10 64 10 90 0", "use Alice").contains("[Alice] No player in sight."));
        s.run("move Alice 10 64 10 0 0", "use Alice");
        assertTrue(s.run("status Alice").contains("at world 10.0 64.0 40.0"));
        // A quit in staff mode gives the saved inventory back.
        s.run("quit Alice", "join Alice");
        assertTrue(s.run("inv Alice").contains("0=Handcuffs"));
    }

    @Test
    void checkBansOnQuitForConfiguredTime() {
        TestServer s = TestServer.withConfig("check:\n  ban-duration: 2h\n");
        s.run("join Alice", "join Bob", "join Carol", "op Alice");
        String out = s.run("Alice /check Carol", "Alice /check Carol", "quit Carol", "join Carol");
        assertTrue(out.contains("[server] Carol joined"), out);
        out = s.run("Alice /check Bob", "move Bob 5 64 0", "quit Bob", "join Bob");
        assertTrue(out.contains("[Bob] You are being checked. Do not log out, or you will be banned for 2h."), out);
        assertTrue(out.contains("[Bob] You are frozen!"), out);
        assertTrue(out.contains("[Alice] Bob logged out during a screenshare and was banned for 2h."), out);
        assertTrue(out.contains("[Bob] cannot join: You are banned: Logged out during a screenshare"), out);
    }
}
