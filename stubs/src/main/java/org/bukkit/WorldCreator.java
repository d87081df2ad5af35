// Stand-in for the Bukkit API (org.bukkit.WorldCreator): only what the plug-in calls.
package org.bukkit;

import org.bukkit.generator.ChunkGenerator;
import standin.StandInServer;

public class WorldCreator {
    private final String name;
    private ChunkGenerator generator;

    public WorldCreator(String name) {
        this.name = name;
    }

    public WorldCreator generator(ChunkGenerator generator) {
        this.generator = generator;
        return this;
    }

    public World createWorld() {
        return StandInServer.get().addWorld(new World(name, generator));
    }
}
