/*
 * Checks the spawn commands and the join and respawn handling. The location set with /setspawn is
 * written to spawn.yml as world, coordinates, yaw and pitch. Later joins, /spawn, and respawns of
 * players without an island teleport there.
 */
package me.talvetor.skyblockplus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

/**
 * Jobs 18 to 21: the server spawn, joins and respawns.
 */
class SpawnTest extends PluginTest {

    @Test
    void setSpawnStoresTheLocation() {
        assertEquals("[Alice] Spawn set!\n", run("join Alice", "Alice move 3 64 4", "Alice /setspawn"));
        FileConfiguration spawn = yml("spawn.yml");
        assertEquals("world", spawn.getString("spawn.world"));
        assertEquals(3, spawn.getDouble("spawn.x"));
        assertEquals(64, spawn.getDouble("spawn.y"));
        assertEquals(4, spawn.getDouble("spawn.z"));
        assertEquals(0, spawn.getDouble("spawn.yaw"));
        assertEquals(0, spawn.getDouble("spawn.pitch"));
    }

    @Test
    void spawnTeleportsThere() {
        // Alice creates an island first, which shows that /spawn still goes to the spawn for an
        // island owner.
        run("join Alice", "Alice move 3 64 4", "Alice /setspawn", "Alice /is create");
        assertEquals("Alice teleported to world 3 64 4\n[Alice] Teleported to the spawn!\n", run("Alice /spawn"));
    }

    @Test
    void joiningPlayersAreSentToTheSpawn() {
        run("join Alice", "Alice move 3 64 4", "Alice /setspawn");
        assertEquals("Bob teleported to world 3 64 4\n[Bob] Teleported to the spawn!\n", run("join Bob"));
    }

    @Test
    void respawnIsAtTheIslandElseAtTheSpawn() {
        // Before any spawn is set, a player without an island respawns at 0 64 0 in world.
        assertEquals("Bob teleported to world 0 64 0\n", run("join Alice", "join Bob", "Bob respawn"));
        run("Alice move 3 64 4", "Alice /setspawn", "Alice /is create");
        // An island owner respawns at the island point, not at the spawn.
        assertEquals("Alice teleported to SkyBlock 0 72 0\n", run("Alice respawn"));
        assertEquals("Bob teleported to world 3 64 4\n", run("Bob respawn"));
    }
}
