// Stand-in for the Bukkit API (org.bukkit.block.Chest): only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
    private final Inventory inventory;

    public Chest(Inventory inventory) {
        this.inventory = inventory;
    }

    public Inventory getBlockInventory() {
        return inventory;
    }
}
