/*
 * Keeps island scores in islands.yml in step with blocks lost to explosions and fire in the
 * SkyBlock world. Each handler sums BlocksValues for the affected blocks, treating an owner of
 * nobody as no island. It then subtracts the sum from the score of the island where the event
 * happened and saves the file at once.
 */
package me.talvetor.skyblockplus.events;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.BlocksValues;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class explodeEvent implements Listener {

    private Main main;

    public explodeEvent(Main main){
        this.main = main;
    }

    @EventHandler
    public void on(EntityExplodeEvent e){
        if(e.getLocation().getWorld().getName().equals("SkyBlock")){
            IslandManager im = new IslandManager(main);
            BlocksValues bv = new BlocksValues(main);
            double toScale = 0;
            // The score is read before the sum is built. getDouble gives 0 for a missing key, so
            // an island with no stored score goes negative after any loss.
            double currentScore = main.getFM().getConfig("islands.yml").get().getDouble("islands." + im.getIslandOwner(e.getLocation()) + ".score");

            for(Block b : e.blockList()){
                // Blocks whose owner is nobody add nothing to the total.
                if(!im.getIslandOwner(b.getLocation()).equalsIgnoreCase("nobody")){
                    toScale += bv.getValue(b.getType());
                }
            }

            // The total is taken from the island at the explosion's centre, even if some blocks
            // belong to another owner, and from no island when the centre is on none. Example:
            // score 50 with blocks worth 3 and 2 gives 45.
            if(!im.getIslandOwner(e.getLocation()).equalsIgnoreCase("nobody")){
                main.getFM().getConfig("islands.yml").get().set("islands." + im.getIslandOwner(e.getLocation()) + ".score",currentScore-toScale);
                main.getFM().saveConfig("islands.yml");
            }
        }
    }

    @EventHandler
    public void on(BlockExplodeEvent e){
        if(e.getBlock().getLocation().getWorld().getName().equals("SkyBlock")){
            IslandManager im = new IslandManager(main);
            BlocksValues bv = new BlocksValues(main);
            // Here the exploding block's own value starts the total, whatever its owner. For
            // example, a block worth 4 plus destroyed blocks worth 3 and 2 takes 9 off the score.
            double toScale = bv.getValue(e.getBlock().getType());
            double currentScore = main.getFM().getConfig("islands.yml").get().getDouble("islands." + im.getIslandOwner(e.getBlock().getLocation()) + ".score");

            for(Block b : e.blockList()){
                if(!im.getIslandOwner(b.getLocation()).equalsIgnoreCase("nobody")){
                    toScale += bv.getValue(b.getType());
                }
            }

            // Only the owner at the exploding block's position is charged. When that owner is
            // nobody, the total is dropped and nothing is saved.
            if(!im.getIslandOwner(e.getBlock().getLocation()).equalsIgnoreCase("nobody")){
                main.getFM().getConfig("islands.yml").get().set("islands." + im.getIslandOwner(e.getBlock().getLocation()) + ".score",currentScore-toScale);
                main.getFM().saveConfig("islands.yml");
            }
        }
    }

    @EventHandler
    public void on(BlockIgniteEvent e){
        // Fire lit by a player or by lightning has no igniting block.
        if(e.getIgnitingBlock() != null && e.getIgnitingBlock().getLocation().getWorld().getName().equals("SkyBlock")){
            IslandManager im = new IslandManager(main);
            BlocksValues bv = new BlocksValues(main);
            // The igniting block's value is counted once, when it stands on an island.
            double toScale = 0;
            // This score is read up front even when the block has no owner, in which case it goes
            // unused.
            double currentScore = main.getFM().getConfig("islands.yml").get().getDouble("islands." + im.getIslandOwner(e.getIgnitingBlock().getLocation()) + ".score");

            if(!im.getIslandOwner(e.getIgnitingBlock().getLocation()).equalsIgnoreCase("nobody")){
                // Example: an island at 20 whose igniting block is worth 1.5 ends at 18.5.
                toScale += bv.getValue(e.getIgnitingBlock().getType());

                main.getFM().getConfig("islands.yml").get().set("islands." + im.getIslandOwner(e.getIgnitingBlock().getLocation()) + ".score",currentScore-toScale);
                main.getFM().saveConfig("islands.yml");
            }
        }
    }
}
