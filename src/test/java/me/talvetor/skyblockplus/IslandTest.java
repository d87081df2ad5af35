/*
 * Plays an owner's island life through console lines and checks the printed chat and teleports
 * against what islands.yml holds afterwards. Islands are made 1024 blocks apart on both x and z,
 * starting at 0. The player lands at y 72, and the starting chest is at x plus 2 and z minus 2
 * from the island point. A player who is a member of another island can't create one.
 */
package me.talvetor.skyblockplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.Test;

/**
 * Jobs 2 to 7 and 15 to 17: an owner's island, its menu, home, delete, reset and warps.
 */
class IslandTest extends PluginTest {

    @Test
    void createPastesTheIslandFillsItsChestAndRecordsIt() {
        assertEquals("Alice teleported to SkyBlock 0 72 0\n[Alice] Your island has been created!\n", run("join Alice", "Alice /is create"));
        assertEquals("GRASS_BLOCK\n", run("block SkyBlock 0 71 0"));
        assertEquals("CHEST\n  ICE x2\n  LAVA_BUCKET x1\n", run("block SkyBlock 2 72 -2"));
        FileConfiguration islands = yml("islands.yml");
        assertEquals(List.of("Alice"), islands.getStringList("islands.Alice.members"));
        assertFalse(islands.getBoolean("islands.Alice.allow_warp"));
        // 25.78 is the score of a freshly pasted island before any block is placed or broken.
        assertEquals(25.78, islands.getDouble("islands.Alice.score"), 1e-9);
        assertEquals("[Alice] You already have an island!\n", run("Alice /is create"));
    }

    @Test
    void eachCreateMakesOneIslandFurtherOnAndMembersGetNone() {
        run("join Alice", "join Bob", "join Carl", "join Dave", "Alice /is create", "Bob /is create");
        // Alice got 0 and Bob 1024, so Carl's island is the third, at 2048 on both axes.
        assertEquals("Carl teleported to SkyBlock 2048 72 2048\n[Carl] Your island has been created!\n", run("Carl /is create"));
        // The chest offset of plus 2 on x and minus 2 on z gives 2050 and 2046 for Carl.
        assertEquals("CHEST\n  ICE x2\n  LAVA_BUCKET x1\n", run("block SkyBlock 2050 72 2046"));
        run("Alice /is invite Dave", "Dave /is accept Alice");
        assertEquals("[Dave] You are already a member of another island!\n", run("Dave /is create"));
    }

    @Test
    void menuShowsTheButtonsAndTheLevelToIslandPlayersOnly() {
        run("join Alice", "join Bob", "Alice /is create");
        String menu = run("Alice /is");
        assertTrue(menu.startsWith("Alice opened \"SkyBlock\"\n  0 RED_STAINED_GLASS_PANE "));
        // The level shows the 25.78 score rounded to one decimal, 25.8.
        assertTrue(menu.contains("\n  4 LEGACY_SKULL_ITEM \"Your island\" [Level: 25.8]\n"));
        assertTrue(menu.contains("\n  10 RED_BED \"Home\" [Teleport to your island]\n"));
        assertTrue(menu.contains("\n  13 GRASS_BLOCK \"Create\" [Create your island]\n"));
        assertTrue(menu.contains("\n  16 BARRIER \"Delete\" [Delete your island]\n"));
        // The total line count pins the menu layout, so adding or removing a menu item changes
        // this number.
        assertEquals(28, menu.split("\n").length);
        // Bob has no island, so no menu opens and nothing is printed.
        assertEquals("", run("Bob /is"));
    }

    @Test
    void menuClicksAreCancelledAndRunTheirCommands() {
        run("join Alice", "Alice /is create", "Alice /is");
        Player alice = Bukkit.getPlayer("Alice");
        // A raw click event on slot 0 is fired to check that the listener cancels it, which keeps
        // items from being taken out of the menu.
        InventoryClickEvent click = new InventoryClickEvent(alice.getOpenInventory(), alice, alice.getOpenInventory().getItem(0));
        Bukkit.getPluginManager().callEvent(click);
        assertTrue(click.isCancelled());
        // Slot 0 is a filler pane, so clicking it runs no command.
        assertEquals("", run("Alice click 0"));
        assertEquals("Alice teleported to SkyBlock 0 72 0\n[Alice] Teleported to your island!\n", run("Alice click 10"));
        assertEquals("[Alice] Your island has been deleted!\n", run("Alice click 16"));
        // The deleted island was the only one, and with no island left the position count starts
        // again at 0, so the new island is back at 0 72 0.
        assertEquals("Alice teleported to SkyBlock 0 72 0\n[Alice] Your island has been created!\n", run("Alice click 13"));
    }

    @Test
    void helpSendsEachLine() {
        String help = run("join Alice", "Alice /is help");
        // One chat line is sent per help_message entry in the generated language.yml, so this test
        // follows edits to that list.
        assertEquals(yml("language.yml").getStringList("help_message").size(), help.split("\n").length);
        assertTrue(help.startsWith("[Alice] ----- SkyBlock -----\n"));
    }

    @Test
    void homeTakesOwnersAndMembersOfAnyIslandThere() {
        assertEquals("[Dave] You do not have a home!\n", run("join Dave", "Dave /is home"));
        run("join Alice", "join Bob", "join Carl", "Alice /is create", "Bob /is create", "Bob /is invite Carl", "Carl /is accept Bob");
        // /is go acts like /is home, and Carl, as a member of Bob's island, lands at Bob's point
        // 1024.
        assertEquals("Carl teleported to SkyBlock 1024 72 1024\n[Carl] Teleported to your island!\n", run("Carl /is go"));
        assertEquals("Alice teleported to SkyBlock 0 72 0\n[Alice] Teleported to your island!\n", run("Alice /is home"));
        assertEquals("[Dave] You do not have a home!\n", run("Dave /is home"));
    }

    @Test
    void deleteSendsPlayersOnItToSpawnAndDropsTheEntry() {
        run("join Alice", "join Bob", "Bob /setspawn", "Alice /is create", "Bob /is create", "Bob /is delete", "Alice /is togglewarp", "Bob /is warp Alice");
        // Players standing on the island, Bob here after a warp, are sent to the spawn at 0 64 0
        // in world before the owner. The delete message comes last.
        assertEquals("Bob teleported to world 0 64 0\n[Bob] Teleported to the spawn!\n"
                + "Alice teleported to world 0 64 0\n[Alice] Teleported to the spawn!\n[Alice] Your island has been deleted!\n", run("Alice /is delete"));
        FileConfiguration islands = yml("islands.yml");
        // With no islands left, the islands section is gone and lastLoc.x is back at 0.
        assertNull(islands.getConfigurationSection("islands"));
        assertEquals(0, islands.getInt("lastLoc.x"));
        assertEquals("[Alice] You do not have an island!\n", run("Alice /is delete"));
    }

    @Test
    void resetReplacesTheOwnersIsland() {
        run("join Alice", "join Bob", "Alice /is create", "Bob /is create");
        // Bob's island at 1024 still exists, so Alice's new island goes past it to 2048 instead of
        // reusing 0.
        assertEquals("[Alice] Your island has been deleted!\nAlice teleported to SkyBlock 2048 72 2048\n[Alice] Your island has been created!\n", run("Alice /is reset"));
        assertEquals(2048, yml("islands.yml").getInt("islands.Alice.x"));
        assertEquals("[Carl] You do not have an island!\n", run("join Carl", "Carl /is reset"));
    }

    @Test
    void toggleWarpFlipsAllowWarp() {
        run("join Alice", "join Bob", "Alice /is create");
        // Each toggle flips allow_warp and answers with its new state; a new island starts with
        // warps forbidden.
        assertEquals("[Alice] Warps to your island are now allowed.\n", run("Alice /is togglewarp"));
        assertTrue(yml("islands.yml").getBoolean("islands.Alice.allow_warp"));
        assertEquals("[Alice] Warps to your island are now forbidden.\n", run("Alice /is togglewarp"));
        assertEquals("[Bob] You do not have an island!\n", run("Bob /is togglewarp"));
    }

    @Test
    void warpNeedsAnIslandThatAllowsIt() {
        run("join Alice", "join Bob", "Alice /is create");
        assertEquals("[Bob] That island does not allow warps!\n", run("Bob /is warp Alice"));
        run("Alice /is togglewarp");
        assertEquals("Bob teleported to SkyBlock 0 72 0\n[Bob] Teleported to the island of Alice!\n", run("Bob /is warp Alice"));
        assertEquals("[Bob] That island does not exist!\n", run("Bob /is warp Zed"));
    }

    @Test
    void anUnknownWordIsAnswered() {
        assertEquals("[Alice] Unknown command, type /is help.\n", run("join Alice", "Alice /is dance"));
    }
}
