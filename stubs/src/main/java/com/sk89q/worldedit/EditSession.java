// Stand-in for WorldEdit (com.sk89q.worldedit.EditSession): only what the plug-in calls.
package com.sk89q.worldedit;

import com.sk89q.worldedit.world.World;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;

/** Queues block changes; flushSession writes them into the world. */
public class EditSession {
    private final World world;
    private final List<Runnable> queued = new ArrayList<>();

    EditSession(World world) {
        this.world = world;
    }

    /** Stand-in member used by the paste: queues one block. */
    public void setBlock(int x, int y, int z, Material material) {
        queued.add(() -> world.getBukkitWorld().getBlockAt(x, y, z).setType(material));
    }

    public void flushSession() {
        queued.forEach(Runnable::run);
        queued.clear();
    }
}
