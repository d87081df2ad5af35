// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPlugin): only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.StandInServer;

public class JavaPlugin {
    private final File dataFolder;

    /**
     * Bukkit's constructor rejects classes outside its plug-in class loader; this accepts any.
     */
    public JavaPlugin() {
        StandInServer server = StandInServer.get();
        String name = server != null && server.loadingName != null ? server.loadingName : getClass().getSimpleName();
        dataFolder = new File(new File(server != null ? server.folder : new File("."), "plugins"), name);
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void saveResource(String resourcePath, boolean replace) {
        String path = resourcePath.replace('\\', '/');
        ClassLoader loader = getClass().getClassLoader();
        URL url = loader instanceof URLClassLoader u ? u.findResource(path) : loader.getResource(path);
        if (url == null) throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found");
        File out = new File(dataFolder, path);
        // Bukkit logs a warning before skipping an existing file; this returns silently.
        if (out.exists() && !replace) return;
        out.getParentFile().mkdirs();
        try (InputStream in = url.openStream()) {
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
