// Stand-in for the Bukkit API (org.bukkit.configuration.file.YamlConfiguration): only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (!file.exists()) return config;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            // Non-map, non-empty documents load silently as empty here; Bukkit logs them as
            // invalid.
            if (new Yaml().load(reader) instanceof Map<?, ?> m) config.map.putAll(stringKeys(m));
        } catch (Exception e) {
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }
}
