/*
 * Rebuilds the sender's island when the only argument is reset. If an island is stored under the
 * sender's name, it is deleted and a new one is created. Otherwise the no_own_island text is sent,
 * so members of someone else's island can't reset it.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Replaces the sender's island with a new one.
 */
public class ResetSubCommand implements CommandExecutor {

    private Main main;

    public ResetSubCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main.getPlugin());
            // Runs only for exactly one argument, "reset".
            if(args.length == 1 && args[0].equalsIgnoreCase("reset")) {
                // Only owners have an island to reset.
                if(im.islandExist(p.getName())) {
                    // Delete runs before create, yet the new island does not reuse the freed spot:
                    // with Alice at 0 and Bob at 1024, Alice's reset island lands at 2048.
                    im.deleteIsland(p);
                    im.createIsland(p);
                }else{
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("no_own_island")));
                }
            }
        }
        return true;
    }
}
