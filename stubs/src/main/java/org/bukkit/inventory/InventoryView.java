// Stand-in for the Bukkit API (org.bukkit.inventory.InventoryView): only what the plug-in calls.
package org.bukkit.inventory;

public class InventoryView {
    private final String title;

    public InventoryView(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
