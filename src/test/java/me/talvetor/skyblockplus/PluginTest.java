package me.talvetor.skyblockplus;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * Starts the stand-in server in a new folder with the plug-in loaded from target/classes, and plays
 * console lines as players would.
 */
abstract class PluginTest {

    @TempDir
    File dir;
    ByteArrayOutputStream out;
    private Console console;

    @BeforeEach
    void start() {
        out = new ByteArrayOutputStream();
        // Calling start() again reuses the same folder, which acts as a server restart.
        console = new Console(dir, new PrintStream(out, true, UTF_8));
        console.load(new File("target/classes"));
    }

    /** Runs the lines and gives back what the server printed for them, colour codes dropped. */
    String run(String... lines) {
        int from = out.size();
        for(String line : lines) {
            console.line(line);
        }
        // "§." drops each colour code with its letter, so "§aHi" becomes "Hi".
        return new String(Arrays.copyOfRange(out.toByteArray(), from, out.size()), UTF_8).replaceAll("§.", "");
    }

    File file(String name) {
        return new File(dir, "plugins/SkyBlockPlus/" + name);
    }

    FileConfiguration yml(String name) {
        // Reads from disk on each call, so only saved values are seen.
        return YamlConfiguration.loadConfiguration(file(name));
    }

    double score(String owner) {
        return yml("islands.yml").getDouble("islands." + owner + ".score");
    }
}
