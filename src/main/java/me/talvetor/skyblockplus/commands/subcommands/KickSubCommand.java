/*
 * Handles kicking one player from the sender's island. With exactly two arguments, kick and a
 * name, the name is looked up among online players and the pair is passed to IslandManager.kick.
 * An unknown or offline name gets the player_offline text instead.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Kicks an online player from the sender's island through IslandManager.
 */
public class KickSubCommand implements CommandExecutor {

    private Main main;

    public KickSubCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main.getPlugin());
            // Runs only with exactly two arguments: "kick" and the target player's name.
            if(args.length == 2 && args[0].equalsIgnoreCase("kick")) {
                // Bukkit.getPlayer matches only online players, so a member who has logged off
                // can't be kicked this way and is reported as offline.
                Player target = Bukkit.getPlayer(args[1]);
                if(target == null) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("player_offline")));
                }else{
                    im.kick(p, target);
                }
            }
        }
        return true;
    }
}
