// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats): only what the plug-in calls.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.File;
import net.sandrohc.schematic4j.SchematicLoader;
import net.sandrohc.schematic4j.schematic.SpongeSchematic;

public class ClipboardFormats {
    /** The Sponge schematic format if the file is one, else null. */
    public static ClipboardFormat findByFile(File file) {
        try {
            return SchematicLoader.load(file) instanceof SpongeSchematic ? new ClipboardFormat() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
