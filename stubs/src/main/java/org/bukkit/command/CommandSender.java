// Stand-in for the Bukkit API (org.bukkit.command.CommandSender): who runs a command.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);
}
