// Stand-in for WorldEdit (com.sk89q.worldedit.extent.clipboard.io.ClipboardReader): only what the plug-in calls.
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.extent.clipboard.Clipboard;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import net.sandrohc.schematic4j.SchematicLoader;
import net.sandrohc.schematic4j.exception.ParsingException;
import net.sandrohc.schematic4j.schematic.SpongeSchematic;

/**
 * Accepts only Sponge schematics via schematic4j; in WorldEdit, ClipboardReader is an interface
 * with one implementation per format.
 */
public class ClipboardReader {
    private final InputStream in;

    ClipboardReader(InputStream in) {
        this.in = in;
    }

    public Clipboard read() throws IOException {
        try {
            if (!(SchematicLoader.load(in) instanceof SpongeSchematic s)) {
                throw new IOException("not a Sponge schematic");
            }
            Map<String, Object> extra = s.metadata == null ? null : s.metadata.extra;
            int[] offset = new int[3];
            String[] keys = {"WEOffsetX", "WEOffsetY", "WEOffsetZ"};
            for (int i = 0; i < 3; i++) {
                if (extra != null && extra.get(keys[i]) instanceof Number n) {
                    offset[i] = n.intValue();
                }
            }
            return new Clipboard(s, offset);
        } catch (ParsingException e) {
            throw new IOException(e);
        }
    }

    public void close() throws IOException {
        in.close();
    }
}
