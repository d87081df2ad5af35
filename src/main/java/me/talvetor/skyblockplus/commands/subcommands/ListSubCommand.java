/*
 * Shows a player with a home the owner and the other members of their island, as read from
 * islands.yml. Players with no home get the no_own_island text.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import java.util.List;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ListSubCommand implements CommandExecutor{

    private Main main;

    public ListSubCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main.getPlugin());

            if(im.hasAnHome(p)){
                // The name returned by getIslandFromMember serves both as the key into islands and
                // as the owner printed below.
                List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." +  im.getIslandFromMember(p) + ".members");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("member_list")));
                p.sendMessage("§6-Owner:    §7" + im.getIslandFromMember(p));
                // The owner is removed from the list so the name shows only on the owner line, and
                // the list's brackets are stripped. For example, [Steve, Alex, Bob] with owner
                // Steve prints Alex, Bob.
                members.remove(im.getIslandFromMember(p));
                p.sendMessage("§6-Members: §7" + members.toString().replace("[","").replace("]",""));
            }else{
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("no_own_island")));
            }
        }
        return true;
    }
}
