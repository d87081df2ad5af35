/*
 * Handles warp <owner>. If IslandManager knows an island under that name and reports warping as
 * allowed, the sender is teleported to it. Otherwise the sender gets warp_not_enabled or
 * unknown_island from language.yml.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpSubCommand implements CommandExecutor {

    private Main main;

    public WarpSubCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main.getPlugin());
            if(args.length == 2 && args[0].equalsIgnoreCase("warp")){
                // The name is passed to IslandManager exactly as typed.
                String target = args[1];
                if(im.islandExist(target)){
                    if(im.allowWarp(target)){
                        p.teleport(im.getIsland(target));
                        // The %player% placeholder is replaced by the typed name. For example,
                        // Welcome to %player% becomes Welcome to Steve for warp Steve.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("teleported_to_target_island").replace("%player%", target)));
                    }else{
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("warp_not_enabled")));
                    }
                }else{
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("unknown_island")));
                }
            }
        }
        return true;
    }
}
