/*
 * Sends a player sender to the stored spawn by building a ServerManager on Main and calling
 * spawnPlayer, which does the teleport and the message. Non-player senders are ignored, and
 * returning true keeps Bukkit from printing the command's usage text.
 */
package me.talvetor.skyblockplus.commands.server;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.ServerManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleports the player to the server spawn.
 */
public class SpawnCommand implements CommandExecutor {

    private Main main;

    public SpawnCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            ServerManager sm = new ServerManager(main);
            sm.spawnPlayer(p);
        }
        return true;
    }
}
