/*
 * Binds the plugin's three commands to their executors; it is called once from onEnable, after the
 * static plugin reference is set.
 */
package me.talvetor.skyblockplus.commands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.commands.server.SetSpawnCommand;
import me.talvetor.skyblockplus.commands.server.SpawnCommand;

import org.bukkit.Bukkit;

public class CommandManager {

    private Main main;

    public CommandManager(Main main) {
        this.main = main;
    }

    public void registerCommands() {
        // Each name must be declared in the plugin description, because getPluginCommand returns
        // null for an undeclared command.
        Bukkit.getPluginCommand("skyblock").setExecutor(new SkyBlockCommand(main.getPlugin()));
        Bukkit.getPluginCommand("setspawn").setExecutor(new SetSpawnCommand(main.getPlugin()));
        Bukkit.getPluginCommand("spawn").setExecutor(new SpawnCommand(main.getPlugin()));
    }
}
