// Stand-in for the Bukkit API (org.bukkit.command.CommandExecutor): the interface the plug-in implements.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
