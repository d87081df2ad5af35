// Stand-in for WorldEdit (com.sk89q.worldedit.WorldEditException): only what the plug-in calls.
package com.sk89q.worldedit;

public class WorldEditException extends Exception {
    public WorldEditException(String message) {
        super(message);
    }
}
