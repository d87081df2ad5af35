/*
 * Cancels interactions in the skyblock world (matched in any letter case) in two cases: by players
 * who are not island members, and by members standing 420 blocks or more from their home. The
 * player gets not_member or build_limit from language.yml.
 */
package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class interactEvent implements Listener {

    private Main main;

    public interactEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void on(PlayerInteractEvent e){
        IslandManager im = new IslandManager(main);
        if(e.getPlayer().getLocation().getWorld().getName().equalsIgnoreCase("skyblock")) {
            if (!im.isMember(e.getPlayer())) {
                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("not_member")));
            } else if (im.getHome(e.getPlayer()).distance(e.getPlayer().getLocation()) >= 420) {
                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("build_limit")));
            }
        }
    }

}
