package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;
import me.talvetor.skyblockplus.utils.ServerManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Sets where a player appears after death.
 */
public class respawnEvent implements Listener {

    private Main main;

    public respawnEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void on(PlayerRespawnEvent e){

        IslandManager im = new IslandManager(main);
        // Players with a home respawn there, everyone else at the server spawn from ServerManager
        // once one is set; until then the server's own respawn location stays.
        if(im.hasAnHome(e.getPlayer())){
            e.setRespawnLocation(im.getHome(e.getPlayer()));
        }else{
            ServerManager sm = new ServerManager(main);
            if(sm.spawnExist()){
                e.setRespawnLocation(sm.getSpawn());
            }
        }
    }


}
