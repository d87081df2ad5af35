/*
 * Handles invite <player> by checking, in order, that the named player is online, is not the
 * sender, that the sender owns an island in islands.yml, and that the target has no home yet. Only
 * then are both players handed to an InviteManager, which sends the invite. Each failed check
 * answers the sender with a message, mostly taken from language.yml.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.InviteManager;
import me.talvetor.skyblockplus.utils.IslandManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InviteSubCommand implements CommandExecutor {

    private Main main;

    public InviteSubCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            IslandManager im = new IslandManager(main.getPlugin());
            // Exactly two arguments are needed, e.g. invite Steve. The word invite alone, or with
            // extra words, is ignored without a reply.
            if(args.length == 2 && args[0].equalsIgnoreCase("invite")) {
                Player target = Bukkit.getPlayer(args[1]);
                if(target == null) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("player_offline")));
                }else{
                    if(target == p) {
                        p.sendMessage("§cYou can't invite yourself!");
                    }else if(!main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())){
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("no_own_island")));
                    }else{
                        if(!im.hasAnHome(target)){
                            InviteManager inviteManager = new InviteManager(main.getPlugin(),p,target);
                            inviteManager.sendInvite();
                        }else{
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("already_in_an_island")));
                        }
                    }
                }
            }
        }
        return true;
    }
}
