// Stand-in for the Bukkit API (org.bukkit.block.BlockState): what Block.getState returns.
package org.bukkit.block;

public class BlockState {
}
