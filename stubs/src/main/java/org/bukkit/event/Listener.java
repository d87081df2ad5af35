// Stand-in for the Bukkit API (org.bukkit.event.Listener): the interface the plug-in implements.
package org.bukkit.event;

public interface Listener {
}
