// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerRespawnEvent): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent {
    private final Player player;
    private Location respawnLocation;

    public PlayerRespawnEvent(Player player, Location respawnLocation) {
        this.player = player;
        this.respawnLocation = respawnLocation;
    }

    public Player getPlayer() {
        return player;
    }

    public Location getRespawnLocation() {
        return respawnLocation;
    }

    public void setRespawnLocation(Location location) {
        if (location == null || location.getWorld() == null) {
            throw new IllegalArgumentException("Respawn location and its world cannot be null");
        }
        respawnLocation = location;
    }
}
