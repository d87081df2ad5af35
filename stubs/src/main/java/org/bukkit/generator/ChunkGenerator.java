// Stand-in for the Bukkit API (org.bukkit.generator.ChunkGenerator): only what the plug-in calls.
package org.bukkit.generator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.World;

public class ChunkGenerator {

    public ChunkData generateChunkData(World world, Random random, int x, int z, BiomeGrid biome) {
        return createChunkData(world);
    }

    protected ChunkData createChunkData(World world) {
        return new ChunkData();
    }

    public static class ChunkData {
        private final Map<List<Integer>, Material> blocks = new LinkedHashMap<>();

        public void setBlock(int x, int y, int z, Material type) {
            // Any coordinates are recorded here, while Bukkit ignores blocks set outside the
            // chunk's bounds.
            blocks.put(List.of(x, y, z), type);
        }

        public Map<List<Integer>, Material> getBlocks() {
            return blocks;
        }
    }

    public static class BiomeGrid {
    }
}
