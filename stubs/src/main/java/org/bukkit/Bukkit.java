// Stand-in for the Bukkit API (org.bukkit.Bukkit): only what the plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import standin.StandInServer;

public final class Bukkit {
    private Bukkit() {
    }

    public static World getWorld(String name) {
        return StandInServer.get().getWorld(name);
    }

    public static PluginCommand getPluginCommand(String name) {
        return StandInServer.get().getPluginCommand(name);
    }

    public static PluginManager getPluginManager() {
        return StandInServer.get().getPluginManager();
    }

    public static Collection<Player> getOnlinePlayers() {
        return StandInServer.get().getOnlinePlayers();
    }

    public static Player getPlayer(String name) {
        return StandInServer.get().getPlayer(name);
    }

    public static void broadcastMessage(String message) {
        StandInServer.get().out.println("[broadcast] " + message);
    }

    public static BukkitScheduler getScheduler() {
        return StandInServer.get().getScheduler();
    }

    public static Inventory createInventory(Object holder, int size, String title) {
        // Holder ignored and size unchecked; Bukkit keeps the holder and rejects sizes that are
        // not a multiple of 9.
        return new Inventory(size, title);
    }
}
