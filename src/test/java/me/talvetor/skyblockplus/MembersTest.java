/*
 * Checks invites and island membership through console lines, reading an owner's members list from
 * islands.yml after each step. The owner invites, and the invited player answers by naming the
 * inviter. The owner's own name is first in that list.
 */
package me.talvetor.skyblockplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Jobs 8 to 14: invites and the members of an island.
 */
class MembersTest extends PluginTest {

    private List<String> members(String owner) {
        return yml("islands.yml").getStringList("islands." + owner + ".members");
    }

    @Test
    void inviteChecksTheTargetThenSendsIt() {
        run("join Alice", "join Bob", "join Carl", "Carl /is create");
        // The invite checks are met in order here: no island, target offline, target is the
        // sender, target already on an island. Only Bob passes all of them.
        assertEquals("[Alice] You do not have an island!\n", run("Alice /is invite Bob"));
        run("Alice /is create");
        assertEquals("[Alice] That player is offline!\n", run("Alice /is invite Zed"));
        assertEquals("[Alice] You can't invite yourself!\n", run("Alice /is invite Alice"));
        assertEquals("[Alice] That player is already in an island!\n", run("Alice /is invite Carl"));
        assertEquals("[Bob] Alice invited you to their island! Type /is accept Alice or /is reject Alice.\n[Alice] Invite sent to Bob!\n", run("Alice /is invite Bob"));
    }

    @Test
    void inviteExpiresAfterTheCooldown() {
        run("join Alice", "join Bob", "Alice /is create", "Alice /is invite Bob");
        // 1199 ticks pass silently, and the expiry message comes on tick 1200, which is 60 seconds
        // at 20 ticks a second.
        assertEquals("", run("tick 1199"));
        assertEquals("[Bob] The invite has expired.\n", run("tick 1"));
        // After expiry, accepting prints nothing and the list keeps only Alice.
        assertEquals("", run("Bob /is accept Alice"));
        assertEquals(List.of("Alice"), members("Alice"));
    }

    @Test
    void acceptAddsTheMember() {
        run("join Alice", "join Bob", "Alice /is create", "Alice /is invite Bob");
        assertEquals("[Bob] That player is offline!\n", run("Bob /is accept Zed"));
        // endsWith is used because other output comes before these two lines.
        assertTrue(run("Bob /is accept Alice").endsWith("[Bob] You joined the island of Alice!\n[Alice] Bob accepted your invite!\n"));
        assertEquals(List.of("Alice", "Bob"), members("Alice"));
    }

    @Test
    void rejectDropsTheInvite() {
        run("join Alice", "join Bob", "Alice /is create", "Alice /is invite Bob");
        assertEquals("[Bob] You rejected the invite of Alice.\n[Alice] Bob rejected your invite.\n", run("Bob /is reject Alice"));
        // A rejected invite is gone, so a later accept prints nothing.
        assertEquals("", run("Bob /is accept Alice"));
        assertEquals(List.of("Alice"), members("Alice"));
    }

    @Test
    void leaveRemovesTheMemberButNotTheOwner() {
        run("join Alice", "join Bob", "join Carl", "join Dave", "Alice /is create", "Bob /is create", "Bob /is invite Carl", "Carl /is accept Bob");
        assertEquals("[Carl] You left the island.\n", run("Carl /is leave"));
        assertEquals(List.of("Bob"), members("Bob"));
        // Leaving does not give Carl an island entry of his own.
        assertFalse(yml("islands.yml").contains("islands.Carl"));
        assertEquals("[Bob] You can not leave your own island!\n", run("Bob /is leave"));
        // Dave is on no island, so leave answers with the no-home text.
        assertEquals("[Dave] You do not have a home!\n", run("Dave /is leave"));
    }

    @Test
    void kickSendsTheTargetToSpawnAndDropsThem() {
        run("join Alice", "join Bob", "Bob /setspawn", "Alice /is create", "Alice /is invite Bob", "Bob /is accept Alice", "Bob /is home");
        // The kicked member is teleported to the spawn before the owner is told, and is dropped
        // from the members list.
        assertEquals("Bob teleported to world 0 64 0\n[Bob] Teleported to the spawn!\n[Alice] Bob has been kicked from your island.\n", run("Alice /is kick Bob"));
        assertEquals(List.of("Alice"), members("Alice"));
        assertEquals("[Alice] That player is offline!\n", run("Alice /is kick Zed"));
    }

    @Test
    void kickAllSendsEveryoneOnTheIslandToSpawn() {
        run("join Alice", "join Bob", "join Carl", "Carl /setspawn", "Alice /is create", "Alice /is invite Bob", "Bob /is accept Alice",
                "Alice /is invite Carl", "Carl /is accept Alice", "Bob /is home", "Carl /is home");
        // Each member standing on the island is sent to the spawn, Bob then Carl, before the
        // owner's single message. Afterwards only the owner remains in the members list.
        assertEquals("Bob teleported to world 0 64 0\n[Bob] Teleported to the spawn!\nCarl teleported to world 0 64 0\n[Carl] Teleported to the spawn!\n"
                + "[Alice] Everyone has been kicked from your island.\n", run("Alice /is kickall"));
        assertEquals(List.of("Alice"), members("Alice"));
    }

    @Test
    void listShowsTheOwnerAndTheOtherMembers() {
        run("join Alice", "join Bob", "join Carl", "join Dave", "Alice /is create", "Bob /is create", "Bob /is invite Carl", "Carl /is accept Bob");
        // A member can list too; the owner is named on a line apart from the other members.
        assertEquals("[Carl] Island members:\n[Carl] -Owner:    Bob\n[Carl] -Members: Carl\n", run("Carl /is list"));
        assertEquals("[Dave] You do not have an island!\n", run("Dave /is list"));
    }
}
