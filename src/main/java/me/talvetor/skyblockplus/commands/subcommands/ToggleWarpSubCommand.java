/*
 * Flips the allow_warp flag stored under islands.<name> in islands.yml for the island the sender
 * owns. The sender is told the new state with toggled_warp_true or toggled_warp_false. Players
 * without their own island section get no_own_island and nothing changes.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleWarpSubCommand implements CommandExecutor {

    private Main main;

    public ToggleWarpSubCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;

            if(args.length == 1 && args[0].equalsIgnoreCase("togglewarp")){
                if(main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())){
                    // A missing flag reads as false, so the first toggle on an island without the
                    // key turns warping on.
                    if(main.getFM().getConfig("islands.yml").get().getBoolean("islands." + p.getName() + ".allow_warp")){
                        main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".allow_warp",false);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("toggled_warp_false")));
                    }else{
                        main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".allow_warp",true);
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("toggled_warp_true")));
                    }
                    // One save covers both branches. Only players with their own island section
                    // reach it.
                    main.getFM().saveConfig("islands.yml");
                }else{
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',main.getFM().getConfig("language.yml").get().getString("no_own_island")));
                }
            }
        }
        return true;
    }
}
