package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Keeps players who are not ops inside an area in the skyblock world.
 */
public class moveEvent implements Listener {

    private Main main;

    public moveEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void on(PlayerMoveEvent e){
        Player p = e.getPlayer();
        IslandManager im = new IslandManager(main);

        // Ops are never held back.
        if(!p.isOp()){
            if(p.getLocation().getWorld().getName().equalsIgnoreCase("skyblock")){
                // A move whose start and end have different island owners leaves the area, so the
                // player is sent back to the start.
                if(!im.getIslandOwner(e.getFrom()).equals(im.getIslandOwner(e.getTo()))){
                    p.teleport(e.getFrom());
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("cant_leave_area")));
                }
            }
        }
    }

}
