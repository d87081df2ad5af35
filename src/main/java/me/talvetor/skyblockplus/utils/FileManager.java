package me.talvetor.skyblockplus.utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import me.talvetor.skyblockplus.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps one Config per file name of the plugin data folder, so every caller sees the same loaded
 * values until they are saved.
 */
public class FileManager {

    private Main main;
    private HashMap<String, Config> configs = new HashMap<String, Config>();

    public FileManager(Main main) {
        this.main = main;
    }

    /**
     * The file is read lazily on the first get(), not here.
     */
    public Config getConfig(String name) {
        if(!configs.containsKey(name)) {
            configs.put(name, new Config(name));
        }
        return configs.get(name);
    }

    public void saveConfig(String name) {
        // Saving a name that was never read rewrites the file as loaded.
        getConfig(name).save();
    }

    /**
     * One YAML file of the data folder, loaded on first use.
     */
    public class Config {

        private String name;
        private FileConfiguration config;

        public Config(String name) {
            this.name = name;
        }

        public FileConfiguration get() {
            if(config == null) {
                config = YamlConfiguration.loadConfiguration(getFile());
            }
            return config;
        }

        public void save() {
            try {
                get().save(getFile());
            } catch (IOException e) {
                // A failed write is only printed, and callers are not told.
                e.printStackTrace();
            }
        }

        /**
         * Copies the bundled file only when it is missing, so edits on disk are kept.
         */
        public void saveDefaultConfig() {
            if(!getFile().exists()) {
                // saveResource throws when the plugin jar bundles no file of this name.
                main.saveResource(name, false);
            }
            // Reloads even if the file existed, dropping unsaved changes held in memory.
            config = YamlConfiguration.loadConfiguration(getFile());
        }

        private File getFile() {
            return new File(main.getDataFolder(), name);
        }
    }
}
