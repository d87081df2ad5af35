// Stand-in for WorldEdit (com.sk89q.worldedit.world.World): only what the plug-in calls.
package com.sk89q.worldedit.world;

/** A WorldEdit view of a Bukkit world (made by BukkitAdapter.adapt). */
public class World {
    private final org.bukkit.World world;

    public World(org.bukkit.World world) {
        this.world = world;
    }

    public org.bukkit.World getBukkitWorld() {
        return world;
    }
}
