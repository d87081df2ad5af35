/*
 * Registers the plugin's listeners with Bukkit's PluginManager when registerEvents is called. Each
 * listener is built with the shared Main. Calling the method twice would register every listener a
 * second time, so its handlers would run twice per event.
 */
package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.GUI.SkyBlockCommandGUI;
import me.talvetor.skyblockplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

public class EventManager implements Listener {

    private Main main;

    public EventManager(Main main){
        this.main = main;
    }

    /**
     * Set by a field initializer from Bukkit's static accessor, before the constructor body runs.
     */
    PluginManager pm = Bukkit.getPluginManager();

    public void registerEvents(){
        pm.registerEvents(new joinEvent(main),main.getPlugin());
        pm.registerEvents(new moveEvent(main),main.getPlugin());
        pm.registerEvents(new interactEvent(main),main.getPlugin());
        pm.registerEvents(new respawnEvent(main),main.getPlugin());
        pm.registerEvents(new scoreEvent(main),main.getPlugin());
        pm.registerEvents(new SkyBlockCommandGUI(main), main.getPlugin());
        pm.registerEvents(new explodeEvent(main),main);
    }
}
