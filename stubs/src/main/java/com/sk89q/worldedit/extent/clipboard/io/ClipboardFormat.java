// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat): only what the plug-in calls.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.IOException;
import java.io.InputStream;

/** The Sponge schematic format (the only one recognised). */
public class ClipboardFormat {
    ClipboardFormat() {
    }

    public ClipboardReader getReader(InputStream in) throws IOException {
        return new ClipboardReader(in);
    }
}
