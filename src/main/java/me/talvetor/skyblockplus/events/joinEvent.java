package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Handles player joins; nothing is done yet.
 */
public class joinEvent implements Listener {

    private Main main;

    public joinEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void on(PlayerJoinEvent e){
        e.getPlayer();

        // The "force_spawn_on_join" setting is read, but the branch is empty.
        if(main.getFM().getConfig("config.yml").get().getBoolean("force_spawn_on_join")){
        }
    }

}
