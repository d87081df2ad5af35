/*
 * Handles the create subcommand: when a player sends it, a new IslandManager is built from the
 * shared Main and asked to create an island for that player. Other senders and other subcommand
 * words do nothing.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CreateSubCommand implements CommandExecutor{

    private Main main;

    public CreateSubCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player && args[0].equalsIgnoreCase("create")){
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main);
            im.createIsland(p);
        }
        // Every path returns true, so Bukkit never prints the command's usage text.
        return true;
    }
}
