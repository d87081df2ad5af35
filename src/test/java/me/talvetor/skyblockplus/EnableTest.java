/*
 * Checks what enabling the plugin leaves behind: the six data files in the plugin folder, an empty
 * block at 0 64 0 in the SkyBlock world, and the bundled block values. It then checks that values
 * edited on disk survive a restart and are used.
 */
package me.talvetor.skyblockplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Job 1: enabling the plug-in.
 */
class EnableTest extends PluginTest {

    @Test
    void enableMakesTheVoidWorldAndWritesTheFiles() {
        for(String name : List.of("config.yml", "language.yml", "islands.yml", "spawn.yml", "blockvalues.yml", "skyblock.schematic")) {
            assertTrue(file(name).isFile(), name);
        }
        assertEquals("AIR\n", run("block SkyBlock 0 64 0"));
        assertEquals(0.05, yml("blockvalues.yml").getDouble("blocks.GRASS_BLOCK"));
    }

    @Test
    void editedFilesAreKeptAndUsedAfterARestart() throws IOException {
        Path values = file("blockvalues.yml").toPath();
        Files.writeString(values, Files.readString(values).replace("\n  STONE: 0.01\n", "\n  STONE: 2.0\n"));
        Path language = file("language.yml").toPath();
        Files.writeString(language, Files.readString(language).replace("Your island has been created!", "Welcome!"));

        // start runs again on the same temporary folder, so the files already written there are
        // kept instead of being replaced by the bundled copies.
        start();
        assertEquals(2.0, yml("blockvalues.yml").getDouble("blocks.STONE"));
        assertTrue(run("join Alice", "Alice /is create").endsWith("[Alice] Welcome!\n"));
        run("Alice place STONE 1 72 1");
        // A fresh island scores 25.78; placing one STONE adds the edited 2.0, giving 27.78.
        assertEquals(27.78, score("Alice"), 1e-9);
    }
}
