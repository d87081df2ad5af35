/*
 * Keeps a price per block material that other code reads through getValue, with 0.0 for any
 * material it does not know. initValues must run first. When the "blocks" section of
 * blockvalues.yml is empty, it writes a default table, first as explicit entries and then by name
 * patterns over every Material constant, and saves the file. In every case it then copies each key
 * of that section into the static map. The map is static, so every instance shares the values
 * loaded by whichever instance last ran initValues, and an edited file takes effect only after
 * initValues runs again.
 */
package me.talvetor.skyblockplus.utils;

import java.util.HashMap;

import me.talvetor.skyblockplus.Main;

import org.bukkit.Material;

public class BlocksValues {

	/**
	 * Plugin instance, used only to reach the file manager that opens blockvalues.yml.
	 */
	private Main main;

	public BlocksValues(Main instance) {
		main = instance;
	}
	
	/**
	 * Shared by all instances and filled only by initValues. put replaces a material's old value,
	 * so a key later removed from the file keeps its last loaded value in the map.
	 */
	private static HashMap<Material, Double> values = new HashMap<Material, Double>();
	
	/**
	 * Looks the material up in the shared map. Before initValues has run the map is empty, so each
	 * call prints the notice and gives 0.0. A material absent from the file is worth 0.0, the same
	 * as one priced 0 such as WATER, so callers cannot tell the two apart by the result.
	 */
	public double getValue(Material materiale) {
		if(values.containsKey(materiale)) {
			return values.get(materiale);
		}else {
			// The notice goes to standard output on every call, so a missing material is reported
			// each time it is priced.
			System.out.println("Blocco non definito! " + materiale.name());
			return 0.0;
		}
	}
	
	/**
	 * Writes defaults only when the section has no keys, so once the file holds any entry, hand
	 * edits are kept and new defaults are not merged in. The load loop at the end runs on every
	 * call.
	 */
	public void initValues() {
		// The emptiness test looks only at the direct keys of "blocks" (getKeys(false)), so a
		// single key there is enough to skip the whole default table.
		if(main.getFM().getConfig("blockvalues.yml").get().getConfigurationSection("blocks").getKeys(false).isEmpty()) {
			// Each default is stored at the path blocks.<MATERIAL_NAME>, the same name the load
			// loop later hands to Material.getMaterial.
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ACACIA_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ACTIVATOR_RAIL.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ANVIL.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BEACON.name(), (double) 1.0);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BIRCH_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BOOKSHELF.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BREWING_STAND.name(), (double) 0.2);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BRICKS.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BRICK_STAIRS, (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.FURNACE.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.CACTUS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.CAKE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.CAULDRON.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.CHEST.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.CLAY, (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.COAL_BLOCK.name(), (double) 0.09);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.COBBLESTONE_WALL.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.COBBLESTONE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.COBBLESTONE_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.CRAFTING_TABLE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DANDELION.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DARK_OAK_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DAYLIGHT_DETECTOR.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DEAD_BUSH.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DETECTOR_RAIL.name(), (double) 0.1);
			// At 3.0, this is the largest value in the default table.
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DIAMOND_BLOCK.name(), (double) 3.0);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DIRT.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DISPENSER.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DRAGON_EGG.name(), (double) 1.5);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DROPPER.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.EMERALD_BLOCK.name(), (double) 1.5);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ENCHANTING_TABLE.name(), (double) 1.5);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ENDER_CHEST.name(), (double) 1.5);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.END_STONE.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.FARMLAND.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.OAK_FENCE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ACACIA_FENCE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BIRCH_FENCE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DARK_OAK_FENCE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.NETHER_BRICK_FENCE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SPRUCE_FENCE.name(), (double) 0.01);
			// Setting a path that is already set, as here and for NETHER_BRICK_FENCE, LEGACY_LOG
			// and CLAY below, replaces the earlier value, so with equal numbers the file ends up
			// the same.
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.OAK_FENCE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ACACIA_FENCE_GATE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.BIRCH_FENCE_GATE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.DARK_OAK_FENCE_GATE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.NETHER_BRICK_FENCE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SPRUCE_FENCE_GATE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.FLOWER_POT.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.GLASS.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.GLASS_PANE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.GLOWSTONE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.GOLD_BLOCK.name(), (double) 1.5);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.GRASS_BLOCK.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.GRAVEL.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.CLAY.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.HAY_BLOCK.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.HOPPER.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ICE.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.IRON_BLOCK.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.IRON_TRAPDOOR.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.ITEM_FRAME.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.JACK_O_LANTERN.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.JUKEBOX.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.JUNGLE_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LADDER.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LAPIS_BLOCK.name(), (double) 0.1);
			// LEGACY_ constants only name blocks of old servers; a current server places the modern
			// materials, so those are set too, here or by the patterns below.
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_LOG.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_LOG_2.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.MELON.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.MOSSY_STONE_BRICKS.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.MYCELIUM.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.NETHER_BRICK.name(), (double) 0.02);
			// This 0.02 does not last: the STAIRS test in the loop below later sets every name
			// containing STAIRS to 0.01.
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.NETHER_BRICK_STAIRS.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.NETHER_WART_BLOCK.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.NETHERRACK.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.NOTE_BLOCK.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.OBSIDIAN.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.PACKED_ICE.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.PAINTING.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.PISTON.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.PUMPKIN.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.QUARTZ_BLOCK.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.QUARTZ_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.POPPY.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.REDSTONE_BLOCK.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.COMPARATOR.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.REPEATER.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.REDSTONE_LAMP.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.REDSTONE_TORCH.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.GLOWSTONE_DUST.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SAND.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SANDSTONE_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_SIGN.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_SKULL.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.STONE_BRICKS.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.STONE_BRICK_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SNOW_BLOCK.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SOUL_SAND.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SPONGE.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SPRUCE_STAIRS.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_STAINED_CLAY.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_LOG.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_STAINED_GLASS.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.STONE.name(), (double) 0.01);
			// Overwritten to 0.02 by the _BUTTON test in the loop, as is LEGACY_WOOD_BUTTON.
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.STONE_BUTTON.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_STONE_PLATE.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.SUGAR_CANE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.TNT.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.TORCH.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.OAK_TRAPDOOR.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.TRAPPED_CHEST.name(), (double) 0.1);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.TRIPWIRE.name(), (double) 0.02);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.VINE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LILY_PAD.name(), (double) 0.05);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_WOOD_BUTTON.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_WOOD_PLATE.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_WOOD_DOOR.name(), (double) 0.01);
			main.getFM().getConfig("blockvalues.yml").get().set("blocks." + Material.LEGACY_WOOL.name(), (double) 0.01);
			// Runs after the explicit entries and tests each constant's name against every pattern
			// in turn. Both an explicit entry and an earlier pattern are therefore replaced by the
			// last test that matches. A name matching no test keeps whatever the explicit list
			// gave it, or stays absent from the file.
			for(Material legacys : Material.values()) {
				// contains is a plain substring test, so the leading underscore matters: RED_BED
				// matches but BEDROCK does not, and BEDROCK gets its 0 from its own test further
				// down.
				if(legacys.name().contains("_BED")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				if(legacys.name().contains("_CARPET")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// This 0.05 never survives, because the second _PLATE test below runs later in the
				// same pass and sets 0.02; LEGACY_WOOD_PLATE goes from 0.01 to 0.05 to 0.02.
				if(legacys.name().contains("_PLATE")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.05);
				}
				if(legacys.name().contains("_BOAT")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				if(legacys.name().contains("_BOAT")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// _LOG also matches every name the _LOG_2 test matches, and both write 0.01.
				if(legacys.name().contains("_LOG")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				if(legacys.name().contains("_LOG_2")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				if(legacys.name().contains("_MELON")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				if(legacys.name().contains("_ROSE")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// Needs an underscore before REDSTONE, so REDSTONE_BLOCK itself is not matched and
				// keeps its explicit 0.01.
				if(legacys.name().contains("_REDSTONE")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.1);
				}
				if(legacys.name().contains("_SIGN")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				if(legacys.name().contains("_SKULL")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.1);
				}
				if(legacys.name().contains("_CLAY")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.02);
				}
				if(legacys.name().contains("_BUTTON")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.02);
				}
				// OAK_DOOR matches, but OAK_TRAPDOOR and IRON_TRAPDOOR do not, since DOOR there
				// follows TRAP rather than an underscore; they keep their explicit 0.05.
				if(legacys.name().contains("_DOOR")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.02);
				}
				if(legacys.name().contains("_PLATE")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.02);
				}
				if(legacys.name().contains("_SLAB")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				if(legacys.name().contains("_LEAVES")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// MOSSY_COBBLESTONE matches. Plain COBBLESTONE and COBBLESTONE_WALL keep their
				// explicit entries because the name must hold an underscore before COBBLESTONE.
				if(legacys.name().contains("_COBBLESTONE")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// Matched with no underscore, so any name holding WATER anywhere, WATER itself
				// included, is priced 0 unless a later test in this pass also matches.
				if(legacys.name().contains("WATER")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0);
				}
				// Also matched without an underscore, so every stair ends at 0.01; this is how the
				// explicit NETHER_BRICK_STAIRS value of 0.02 becomes 0.01.
				if(legacys.name().contains("STAIRS")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// Priced 0 like WATER, so getValue returns 0.0 for these blocks.
				if(legacys.name().contains("BEDROCK")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0);
				}
				if(legacys.name().contains("PLANKS")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// The coloured wool, terracotta and stained glass that replaced LEGACY_WOOL,
				// LEGACY_STAINED_CLAY and LEGACY_STAINED_GLASS.
				if(legacys.name().endsWith("_WOOL")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.01);
				}
				// endsWith limits this to the coloured blocks such as RED_TERRACOTTA. Plain
				// TERRACOTTA lacks the underscore and the GLAZED check leaves out glazed kinds, so
				// neither is written.
				if(legacys.name().endsWith("_TERRACOTTA") && !legacys.name().contains("GLAZED")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.02);
				}
				// Matches on the suffix, so RED_STAINED_GLASS is set while RED_STAINED_GLASS_PANE,
				// which ends in _PANE, is not.
				if(legacys.name().endsWith("_STAINED_GLASS")) {
					main.getFM().getConfig("blockvalues.yml").get().set("blocks." + legacys.name(), (double) 0.02);
				}
			}
			// Saving writes the defaults to disk; on the next call the section is no longer empty
			// and this whole branch is skipped.
			main.getFM().getConfig("blockvalues.yml").save();
		}
		// Loads every direct key of blocks into the shared map, whether it was written just now as
		// a default or edited by hand.
		for(String blocks : main.getFM().getConfig("blockvalues.yml").get().getConfigurationSection("blocks").getKeys(false)) {
			// getMaterial needs the exact constant name and returns null when none matches, so a
			// misspelt key is stored under a null key that no real material lookup reaches.
			Material block = Material.getMaterial(blocks);
			// getDouble gives 0.0 when the value at the path is missing or not a number, so such
			// an entry prices the block at 0.
			double value = main.getFM().getConfig("blockvalues.yml").get().getDouble("blocks." + blocks);
			values.put(block, value);
		}
	}
	
}
