/*
 * Plugin entry point that wires up listeners and commands, makes sure the empty "SkyBlock" world
 * is loaded, and writes the default configuration files and the island schematic before loading
 * block values. Other classes reach configuration files through getFM.
 */
package me.talvetor.skyblockplus;

import java.io.File;

import me.talvetor.skyblockplus.commands.CommandManager;
import me.talvetor.skyblockplus.events.EventManager;
import me.talvetor.skyblockplus.utils.BlocksValues;
import me.talvetor.skyblockplus.utils.EmptyChunkGenerator;
import me.talvetor.skyblockplus.utils.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private static Main plugin;
    private EventManager em = new EventManager(this);
    private CommandManager cm = new CommandManager(this);
    private FileManager fm = new FileManager(this);

    @Override
    public void onEnable() {
        // Set first, because CommandManager passes getPlugin() to every command and would hand out
        // null before this assignment.
        plugin = this;
        em.registerEvents();
        cm.registerCommands();
        SkyBlockWC();

        fm.getConfig("config.yml").saveDefaultConfig();
        fm.getConfig("language.yml").saveDefaultConfig();
        fm.getConfig("islands.yml").saveDefaultConfig();
        fm.getConfig("spawn.yml").saveDefaultConfig();
        fm.getConfig("blockvalues.yml").saveDefaultConfig();
        // IslandManager reads the schematic from the data folder.
        if(!new File(getDataFolder(), "skyblock.schematic").exists()) {
            saveResource("skyblock.schematic", false);
        }

        // Block values are initialised after blockvalues.yml is written, so a fresh install has a
        // file to read.
        BlocksValues bv = new BlocksValues(this);
        bv.initValues();
    }

    public Main getPlugin() {
        return plugin;
    }

    public FileManager getFM() {
        return fm;
    }

    public void SkyBlockWC() {
        // Only runs when no world of that name is loaded; createWorld then loads it from disk or
        // generates it with empty chunks.
        if(Bukkit.getWorld("SkyBlock") == null) {
            WorldCreator wc = new WorldCreator("SkyBlock");
            wc.generator(new EmptyChunkGenerator());
            wc.createWorld();
            System.out.println("SkyBlock world created!");
        }
    }

}
