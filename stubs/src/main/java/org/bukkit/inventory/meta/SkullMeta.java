// Stand-in for the Bukkit API (org.bukkit.inventory.meta.SkullMeta): only what the plug-in calls.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private String owner;

    /**
     * Returns nothing here, while Bukkit's setOwner returns a boolean.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }
}
