// Stand-in for the Bukkit API (org.bukkit.World): only what the plug-in calls, plus the blocks it keeps in memory.
package org.bukkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.inventory.Inventory;

public class World {
    private final String name;
    private final ChunkGenerator generator;
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    private final Map<List<Integer>, Inventory> chests = new HashMap<>();
    private final Set<List<Integer>> chunks = new HashSet<>();

    public World(String name, ChunkGenerator generator) {
        this.name = name;
        this.generator = generator;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Location getSpawnLocation() {
        // Spawn is fixed at 0, 64, 0 here, whereas Bukkit returns the world's stored spawn point.
        return new Location(this, 0, 64, 0);
    }

    public Material getType(int x, int y, int z) {
        loadChunk(x >> 4, z >> 4);
        return blocks.getOrDefault(List.of(x, y, z), Material.AIR);
    }

    public void setType(int x, int y, int z, Material type) {
        if (type == null) throw new IllegalArgumentException("Material cannot be null");
        loadChunk(x >> 4, z >> 4);
        List<Integer> key = List.of(x, y, z);
        if (type == Material.AIR) blocks.remove(key);
        else blocks.put(key, type);
        if (type != Material.CHEST) chests.remove(key);
    }

    public Inventory getChestInventory(int x, int y, int z) {
        return chests.computeIfAbsent(List.of(x, y, z), k -> new Inventory(27, "Chest"));
    }

    private void loadChunk(int cx, int cz) {
        if (generator == null || !chunks.add(List.of(cx, cz))) return;
        // Chunk randomness is seeded from the chunk coordinates alone, not from a world seed as on
        // a Bukkit server.
        ChunkGenerator.ChunkData data = generator.generateChunkData(this, new Random(((long) cx << 32) ^ cz),
                cx, cz, new ChunkGenerator.BiomeGrid());
        data.getBlocks().forEach((p, type) -> {
            if (type != null && type != Material.AIR) blocks.put(List.of(cx * 16 + p.get(0), p.get(1), cz * 16 + p.get(2)), type);
        });
    }
}
