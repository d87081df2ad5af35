// Stand-in for the Bukkit API (org.bukkit.event.block.BlockIgniteEvent): only what the plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockIgniteEvent {
    private final Block ignitingBlock;

    public BlockIgniteEvent(Block ignitingBlock) {
        this.ignitingBlock = ignitingBlock;
    }

    public Block getIgnitingBlock() {
        return ignitingBlock;
    }
}
