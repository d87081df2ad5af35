/*
 * Supplies chunks with no blocks set by this generator: each call returns the fresh chunk data
 * from createChunkData, untouched.
 */
package me.talvetor.skyblockplus.utils;

import java.util.Random;

import javax.annotation.Nonnull;

import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;

public class EmptyChunkGenerator extends ChunkGenerator {

	@Nonnull
	@Override
	public ChunkData generateChunkData(@Nonnull World world, @Nonnull Random random, int x, int z,
			@Nonnull BiomeGrid biome) {
		return createChunkData(world);
	}
	
}
