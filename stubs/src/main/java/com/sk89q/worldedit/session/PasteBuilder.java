// Stand-in for WorldEdit (com.sk89q.worldedit.session.PasteBuilder): only what the plug-in calls.
package com.sk89q.worldedit.session;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.math.BlockVector3;
import org.bukkit.Material;

/** Each block goes to: paste point + its place in the schematic + the clipboard's WEOffset. */
public class PasteBuilder {
    private final Clipboard clipboard;
    private final EditSession session;
    private BlockVector3 to = BlockVector3.at(0, 0, 0);
    private boolean ignoreAir;

    PasteBuilder(Clipboard clipboard, EditSession session) {
        this.clipboard = clipboard;
        this.session = session;
    }

    public PasteBuilder to(BlockVector3 to) {
        this.to = to;
        return this;
    }

    public PasteBuilder ignoreAirBlocks(boolean ignoreAir) {
        this.ignoreAir = ignoreAir;
        return this;
    }

    public Operation build() {
        int[] o = clipboard.getOffset();
        return new Operation(() -> clipboard.getSchematic().blocks().forEach(p -> {
            String id = p.right.block; // e.g. "minecraft:chest[facing=north]" -> CHEST
            // Block states such as facing are dropped, and ids that are not Bukkit Material names
            // are skipped, whereas WorldEdit pastes full block states.
            String name = id.substring(id.indexOf(':') + 1).split("\\[")[0].toUpperCase();
            Material m = Material.getMaterial(name);
            if (m == null || (ignoreAir && name.endsWith("AIR"))) {
                return;
            }
            session.setBlock(to.getX() + p.left.x + o[0], to.getY() + p.left.y + o[1], to.getZ() + p.left.z + o[2], m);
        }));
    }
}
