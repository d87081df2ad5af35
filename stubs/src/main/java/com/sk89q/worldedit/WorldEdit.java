// Stand-in for WorldEdit (com.sk89q.worldedit.WorldEdit): only what the plug-in calls.
package com.sk89q.worldedit;

public class WorldEdit {
    private static final WorldEdit INSTANCE = new WorldEdit();
    private final EditSessionFactory factory = new EditSessionFactory();

    public static WorldEdit getInstance() {
        return INSTANCE;
    }

    public EditSessionFactory getEditSessionFactory() {
        return factory;
    }
}
