/*
 * Lets a member leave the island they belong to. Owners are refused, and players without a home
 * get no_home. Anyone else is removed from the members list of the island IslandManager finds for
 * them, after which islands.yml is saved.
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

public class LeaveSubCommand implements CommandExecutor{

    private Main main;

    public LeaveSubCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;

            IslandManager im = new IslandManager(main.getPlugin());
            if(args.length == 1 && args[0].equalsIgnoreCase("leave")){
                // A player with their own section under islands counts as an owner and is stopped
                // here with cant_leave_your_own.
                if(main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())){
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("cant_leave_your_own")));
                }else{
                    if(im.hasAnHome(p)){
                        // The list is read, changed and written back under the same key, e.g.
                        // [Alex, Steve] becomes [Alex] when Steve leaves. The save after the set
                        // is what writes the change to disk.
                        List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + im.getIslandFromMember(p) + ".members");
                        members.remove(p.getName());
                        main.getFM().getConfig("islands.yml").get().set("islands." + im.getIslandFromMember(p) + ".members",members);
                        main.getFM().getConfig("islands.yml").save();
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("successfully_leave")));
                    }else{
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("no_home")));
                    }
                }
            }
        }
        return true;
    }
}
