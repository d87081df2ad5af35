// Stand-in for the Bukkit API (org.bukkit.event.block.BlockPlaceEvent): only what the plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockPlaceEvent {
    private final Block block;
    private boolean cancelled;

    public BlockPlaceEvent(Block block) {
        this.block = block;
    }

    public Block getBlockPlaced() {
        return block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
