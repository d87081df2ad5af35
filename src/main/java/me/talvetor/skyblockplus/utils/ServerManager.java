/*
 * Stores one spawn point in spawn.yml and sends players to it. setSpawn writes the world name,
 * coordinates, yaw and pitch, then saves the file. spawnExist checks that the x coordinate is
 * present and its world is loaded, and spawnPlayer and getSpawn both rely on that check before
 * rebuilding the location from the stored keys.
 */
package me.talvetor.skyblockplus.utils;

import me.talvetor.skyblockplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class ServerManager {
    private Main main;

    public ServerManager(Main main) {
        this.main = main;
    }

    public void setSpawn(Location loc) {
        main.getFM().getConfig("spawn.yml").get().set("spawn.world", loc.getWorld().getName());
        main.getFM().getConfig("spawn.yml").get().set("spawn.x", loc.getX());
        main.getFM().getConfig("spawn.yml").get().set("spawn.y", loc.getY());
        main.getFM().getConfig("spawn.yml").get().set("spawn.z", loc.getZ());
        // Yaw and pitch are written as floats and read back as doubles cast to float, so the
        // stored facing is restored with the position.
        main.getFM().getConfig("spawn.yml").get().set("spawn.yaw", loc.getYaw());
        main.getFM().getConfig("spawn.yml").get().set("spawn.pitch", loc.getPitch());
        main.getFM().saveConfig("spawn.yml");
    }

    public boolean spawnExist() {
        // Spawn counts as set once spawn.x exists and its world is loaded; the other keys are read
        // without checks.
        if(main.getFM().getConfig("spawn.yml").get().contains("spawn.x") && Bukkit.getWorld(main.getFM().getConfig("spawn.yml").get().getString("spawn.world")) != null) {
            return true;
        } else {
            return false;
        }
    }

    public void spawnPlayer(Player p) {
        // With no spawn set, the player stays where they are and gets no message; IslandManager
        // relies on this when deleting islands or kicking players.
        if(spawnExist()) {
            World world = Bukkit.getWorld(main.getFM().getConfig("spawn.yml").get().getString("spawn.world"));
            double x = main.getFM().getConfig("spawn.yml").get().getDouble("spawn.x");
            double y = main.getFM().getConfig("spawn.yml").get().getDouble("spawn.y");
            double z = main.getFM().getConfig("spawn.yml").get().getDouble("spawn.z");
            float yaw = (float) main.getFM().getConfig("spawn.yml").get().getDouble("spawn.yaw");
            float pitch = (float) main.getFM().getConfig("spawn.yml").get().getDouble("spawn.pitch");
            Location loc = new Location(world, x, y, z, yaw, pitch);

            p.teleport(loc);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("spawn_teleport")));
        }
    }

    public Location getSpawn() {
        if(spawnExist()) {
            World world = Bukkit.getWorld(main.getFM().getConfig("spawn.yml").get().getString("spawn.world"));
            double x = main.getFM().getConfig("spawn.yml").get().getDouble("spawn.x");
            double y = main.getFM().getConfig("spawn.yml").get().getDouble("spawn.y");
            double z = main.getFM().getConfig("spawn.yml").get().getDouble("spawn.z");
            float yaw = (float) main.getFM().getConfig("spawn.yml").get().getDouble("spawn.yaw");
            float pitch = (float) main.getFM().getConfig("spawn.yml").get().getDouble("spawn.pitch");
            // The rebuilt location includes the stored facing; the else branch returns null when
            // no spawn is set or its world is not loaded.
            return new Location(world, x, y, z, yaw, pitch);
        } else {
            return null;
        }
    }
}
