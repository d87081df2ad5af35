// Stand-in for WorldEdit (com.sk89q.worldedit.bukkit.BukkitAdapter): only what the plug-in calls.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.world.World;

public class BukkitAdapter {
    public static World adapt(org.bukkit.World world) {
        return new World(world);
    }
}
