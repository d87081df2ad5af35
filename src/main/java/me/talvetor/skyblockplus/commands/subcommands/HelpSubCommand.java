/*
 * Prints the help text to a player who sends the help subcommand, reading each line from the
 * help_message list in language.yml.
 */
package me.talvetor.skyblockplus.commands.subcommands;

import me.talvetor.skyblockplus.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpSubCommand implements CommandExecutor {

    private Main main;

    public HelpSubCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player && args[0].equalsIgnoreCase("help")){
            Player p = (Player) sender;
            for(String s : main.getFM().getConfig("language.yml").get().getStringList("help_message")){
                // Each line goes out as its own chat message with & codes turned into colour
                // codes, e.g. &a becomes green.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',s));
            }
        }
        return true;
    }
}
