/*
 * Handles the set-spawn command. A player sender's current location is passed to a new
 * ServerManager's setSpawn. The sender then gets the spawn_set text from language.yml, with &
 * colour codes turned into chat colours. Senders that are not players get nothing, and true is
 * always returned.
 */
package me.talvetor.skyblockplus.commands.server;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.ServerManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stores the player's location as the server spawn in spawn.yml.
 */
public class SetSpawnCommand implements CommandExecutor {

    private Main main;

    public SetSpawnCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            ServerManager sm = new ServerManager(main);
            sm.setSpawn(p.getLocation());
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("spawn_set")));
        }
        return true;
    }
}
