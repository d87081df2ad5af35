/*
 * Runs kickAll on a new IslandManager for the sender when the only argument is kickall. That call
 * sends the players on the sender's island to spawn and leaves the owner as the only member.
 * Console senders and other argument shapes do nothing, and true is always returned.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Kicks every other player standing on the sender's island.
 */
public class KickAllSubCommand implements CommandExecutor {

    private Main main;

    public KickAllSubCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main.getPlugin());
            // Runs only for exactly one argument, "kickall".
            if(args.length == 1 && args[0].equalsIgnoreCase("kickall")) {
                im.kickAll(p);
            }
        }
        return true;
    }
}
