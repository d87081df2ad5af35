/*
 * Reads config.yml on every join, so a change to force_spawn_on_join applies from the next join
 * once the loaded config holds it. A missing key reads as false and leaves players where they
 * logged in.
 */
package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.ServerManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Sends joining players to the server spawn when force_spawn_on_join is set.
 */
public class joinEvent implements Listener {

    private Main main;

    public joinEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void on(PlayerJoinEvent e){
        if(main.getFM().getConfig("config.yml").get().getBoolean("force_spawn_on_join")){
            new ServerManager(main).spawnPlayer(e.getPlayer());
        }
    }

}
