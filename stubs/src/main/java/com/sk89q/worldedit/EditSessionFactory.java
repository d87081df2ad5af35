// Stand-in for WorldEdit (com.sk89q.worldedit.EditSessionFactory): only what the plug-in calls.
package com.sk89q.worldedit;

import com.sk89q.worldedit.world.World;

public class EditSessionFactory {
    /** maxBlocks is not enforced: the plug-in passes -1 (no limit). */
    public EditSession getEditSession(World world, int maxBlocks) {
        return new EditSession(world);
    }
}
