// Stand-in for WorldEdit (com.sk89q.worldedit.bukkit.WorldEditPlugin): only what the plug-in calls.
package com.sk89q.worldedit.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin {
}
