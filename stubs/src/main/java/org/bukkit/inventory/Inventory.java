// Stand-in for the Bukkit API (org.bukkit.inventory.Inventory): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public boolean contains(Material type) {
        for (ItemStack item : items) {
            if (item != null && item.getType() == type) return true;
        }
        return false;
    }

    /**
     * Unlike Bukkit, which merges matching stacks and returns leftovers, this only fills empty
     * slots, dropping any overflow.
     */
    public void addItem(ItemStack... add) {
        for (ItemStack item : add) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    items[i] = item;
                    break;
                }
            }
        }
    }

    public String getTitle() {
        return title;
    }
}
