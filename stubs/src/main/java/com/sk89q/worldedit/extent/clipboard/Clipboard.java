// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.Clipboard): only what the plug-in calls.
package com.sk89q.worldedit.extent.clipboard;

import net.sandrohc.schematic4j.schematic.Schematic;

/** A schematic as read by schematic4j, plus the paste offset (Metadata WEOffsetX/Y/Z, 0 where absent). */
public class Clipboard {
    private final Schematic schematic;
    private final int[] offset;

    public Clipboard(Schematic schematic, int[] offset) {
        this.schematic = schematic;
        this.offset = offset;
    }

    public Schematic getSchematic() {
        return schematic;
    }

    public int[] getOffset() {
        return offset;
    }
}
