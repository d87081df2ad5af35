/*
 * Handles the home and go subcommands. A player with a home is teleported to the location
 * IslandManager gives and gets the teleported_to_home text from language.yml. A player without a
 * home gets the no_home text instead.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomeSubCommand implements CommandExecutor {

    private Main main;

    public HomeSubCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Either word matches in any letter case. The sender check runs first, so the cast below
        // happens only for players.
        if(sender instanceof Player && (args[0].equalsIgnoreCase("home") || args[0].equalsIgnoreCase("go"))){
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main);
            if(im.hasAnHome(p)){
                p.teleport(im.getHome(p));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("teleported_to_home")));
            }else{
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("no_home")));
            }
        }
        return true;
    }
}
