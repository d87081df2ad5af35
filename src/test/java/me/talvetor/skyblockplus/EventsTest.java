/*
 * Drives block, explosion, fire, interact and move events through console lines and checks the
 * island score in islands.yml and the messages sent. Each test starts with Alice owning a fresh
 * island at 0 72 0 that scores 25.78. Expected scores are that base plus or minus block values
 * read back from blockvalues.yml.
 */
package me.talvetor.skyblockplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.event.block.BlockIgniteEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs 22 to 25: the score, island protection and the area limit.
 */
class EventsTest extends PluginTest {

    @BeforeEach
    void island() {
        run("join Alice", "Alice /is create");
    }

    private double value(String material) {
        return yml("blockvalues.yml").getDouble("blocks." + material);
    }

    @Test
    void placingAndBreakingOnAnIslandChangeItsScore() {
        run("Alice place STONE 1 72 1");
        assertEquals(25.78 + value("STONE"), score("Alice"), 1e-9);
        run("Alice break 1 72 1");
        assertEquals(25.78, score("Alice"), 1e-9);
        run("Alice place WHITE_WOOL 1 72 1", "Alice place LILY_PAD 1 73 1");
        // Unlike STONE, the two added values are written here as literals, 0.01 and 0.05, so this
        // line follows the bundled file's numbers.
        assertEquals(25.78 + 0.01 + 0.05, score("Alice"), 1e-9);
    }

    @Test
    void placingAndBreakingOutsideEveryIslandChangeNothing() {
        run("Alice place STONE 3000 72 3000", "Alice break 3000 72 3000");
        assertEquals(25.78, score("Alice"), 1e-9);
        // A change outside every island must not create an entry for an unknown owner.
        assertFalse(yml("islands.yml").contains("islands.Nobody"));
    }

    @Test
    void explosionsAndFireLowerTheScore() {
        run("explode SkyBlock 0 71 0");
        // The explosion at 0 71 0 removes nine GRASS_BLOCK and nine DIRT blocks, and the score
        // falls by nine of each value.
        double score = 25.78 - 9 * value("GRASS_BLOCK") - 9 * value("DIRT");
        assertEquals(score, score("Alice"), 1e-9);
        assertEquals("AIR\n", run("block SkyBlock 0 71 0"));
        run("blockexplode SkyBlock 2 72 -2");
        assertTrue(score("Alice") < score - value("CHEST"));
        score = score("Alice");
        run("ignite SkyBlock -2 72 2");
        assertEquals(score - value("OAK_LOG"), score("Alice"), 1e-9);
        int printed = out.size();
        // An ignite event with no block must be handled without printing anything, so the output
        // length stays the same.
        Bukkit.getPluginManager().callEvent(new BlockIgniteEvent(null));
        assertEquals(printed, out.size());
        run("explode SkyBlock 3000 72 3000", "blockexplode SkyBlock 3000 72 3000", "ignite SkyBlock 3000 72 3000");
        assertFalse(yml("islands.yml").contains("islands.Nobody"));
    }

    @Test
    void onlyMembersNearTheirHomeMayInteract() {
        run("join Bob", "join Carl", "Alice /is togglewarp", "Bob /is warp Alice");
        assertEquals("[Bob] You are not a member of this island!\n", run("Bob interact"));
        assertEquals("", run("Alice interact"));
        // Carl's home is Alice's island point at x 0, so x 419 is still near enough to interact
        // and x 420 is not.
        run("Alice /is invite Carl", "Carl /is accept Alice", "Carl /is home", "Carl move 419 72 0");
        assertEquals("", run("Carl interact"));
        assertEquals("[Carl] You are too far from your island!\n", run("Carl move 420 72 0", "Carl interact"));
    }

    @Test
    void movesThatLeaveTheIslandAreaAreUndoneForNonOps() {
        assertEquals("", run("Alice move 5 72 5"));
        assertEquals("Alice teleported to SkyBlock 5 72 5\n[Alice] You can not leave the area of this island!\n", run("Alice move 2000 72 2000"));
        run("Alice /is delete");
        // Once her island is deleted, Alice belongs to no island, so her moves and placements are
        // no longer limited and print nothing.
        assertEquals("", run("Alice move 6 72 6", "Alice place STONE 6 72 6"));
        assertEquals("", run("op Alice", "Alice move 2000 72 2000"));
        assertEquals(2000, Bukkit.getPlayer("Alice").getLocation().getX());
    }
}
