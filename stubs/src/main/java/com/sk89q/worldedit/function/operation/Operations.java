// Stand-in for WorldEdit (com.sk89q.worldedit.function.operation.Operations): only what the plug-in calls.
package com.sk89q.worldedit.function.operation;

import com.sk89q.worldedit.WorldEditException;

public class Operations {
    public static void complete(Operation operation) throws WorldEditException {
        try {
            operation.run();
        } catch (RuntimeException e) {
            // Wraps runtime exceptions, which WorldEdit lets through unchanged.
            WorldEditException w = new WorldEditException("operation failed: " + e);
            w.initCause(e);
            throw w;
        }
    }
}
