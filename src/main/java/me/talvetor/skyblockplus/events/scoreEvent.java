/*
 * Adds a block's value from BlocksValues to an island's score in islands.yml when the block is
 * placed, and subtracts it when the block is broken. Both handlers act only in the SkyBlock world
 * (any letter case) and only where getIslandOwner gives a name other than nobody. Each saves the
 * file after its change.
 */
package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.BlocksValues;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class scoreEvent implements Listener {

    private Main main;

    public scoreEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void on(BlockPlaceEvent e){
        if(e.getBlockPlaced().getWorld().getName().equalsIgnoreCase("SkyBlock")) {
            IslandManager im = new IslandManager(main);
            if (!im.getIslandOwner(e.getBlockPlaced().getLocation()).equalsIgnoreCase("nobody")) {
                BlocksValues bv = new BlocksValues(main);
                // For a place event, getBlock and getBlockPlaced name the same block, so the value
                // is that of the newly placed type.
                double value = bv.getValue(e.getBlock().getType());
                double currentScore = main.getFM().getConfig("islands.yml").get().getDouble("islands." + im.getIslandOwner(e.getBlockPlaced().getLocation()) + ".score");
                main.getFM().getConfig("islands.yml").get().set("islands." + im.getIslandOwner(e.getBlockPlaced().getLocation()) + ".score", currentScore + value);
                main.getFM().saveConfig("islands.yml");
            }
        }
    }

    @EventHandler
    public void on(BlockBreakEvent e){
        if(e.getBlock().getWorld().getName().equalsIgnoreCase("SkyBlock")){
            IslandManager im = new IslandManager(main);
            if(!im.getIslandOwner(e.getBlock().getLocation()).equalsIgnoreCase("nobody")){
                BlocksValues bv = new BlocksValues(main);
                double value = bv.getValue(e.getBlock().getType());
                double currentScore = main.getFM().getConfig("islands.yml").get().getDouble("islands." + im.getIslandOwner(e.getBlock().getLocation()) + ".score");
                // Example: an island at 12 that loses a block worth 2 is saved at 10, and placing
                // the block again brings it back to 12.
                main.getFM().getConfig("islands.yml").get().set("islands." + im.getIslandOwner(e.getBlock().getLocation()) + ".score",currentScore-value);
                main.getFM().saveConfig("islands.yml");
            }
        }
    }
}
