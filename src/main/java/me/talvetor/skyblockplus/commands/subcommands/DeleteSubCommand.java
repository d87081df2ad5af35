/*
 * Deletes the sender's island when the only argument is delete, by handing the player to a new
 * IslandManager's deleteIsland. That call also sends players standing on the island to spawn and
 * answers when there is no island. Console senders and other argument shapes do nothing.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Deletes the island owned by the sender.
 */
public class DeleteSubCommand implements CommandExecutor {

    private Main main;

    public DeleteSubCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main.getPlugin());
            // Runs only for exactly one argument, "delete".
            if(args.length == 1 && args[0].equalsIgnoreCase("delete")) {
                im.deleteIsland(p);
            }
        }
        return true;
    }
}
