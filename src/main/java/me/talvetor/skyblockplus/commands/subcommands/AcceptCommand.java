/*
 * Lets a player accept an island invite. The second argument is looked up among online players; if
 * it is found, an InviteManager built from the plugin, that inviter and the sender does the
 * accepting. If it is not found, the sender gets the player_offline text from language.yml. Any
 * other argument shape, or a non-player sender, does nothing, and true is always returned so the
 * usage text never shows.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;
import me.talvetor.skyblockplus.utils.InviteManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Accepts the invite that the named player sent to the sender.
 */
public class AcceptCommand implements CommandExecutor {

    private Main main;

    public AcceptCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            // Runs only with exactly two arguments: "accept" and the inviter's name.
            if(args.length == 2 && args[0].equalsIgnoreCase("accept")) {
                Player inviter = Bukkit.getPlayer(args[1]);
                if(inviter == null) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("player_offline")));
                }else{
                    InviteManager inviteManager = new InviteManager(main.getPlugin(),inviter,p);
                    inviteManager.acceptInvite();
                }
            }
        }
        return true;
    }
}
