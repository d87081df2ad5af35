// Stand-in for the Bukkit API (org.bukkit.entity.Player): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import standin.StandInServer;

public class Player implements CommandSender {
    private final String name;
    private Location location;
    private int teleports;
    private Inventory openInventory;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        StandInServer.get().out.println("[" + name + "] " + message);
    }

    /**
     * Always returns true and fires no teleport event, whereas Bukkit fires PlayerTeleportEvent
     * and returns false when it is cancelled.
     */
    public boolean teleport(Location to) {
        if (to == null || to.getWorld() == null) throw new IllegalArgumentException("Cannot teleport to a null location or world");
        location = to;
        teleports++;
        StandInServer.get().out.println(name + " teleported to " + to.getWorld().getName() + " " + StandInServer.number(to.getX())
                + " " + StandInServer.number(to.getY()) + " " + StandInServer.number(to.getZ()));
        return true;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isOp() {
        return StandInServer.get().isOp(name);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        StandInServer.get().out.println(name + " opened \"" + inventory.getTitle() + "\"");
        for (int i = 0; i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item == null) continue;
            ItemMeta meta = item.getItemMeta();
            String display = meta.getDisplayName() == null ? "" : meta.getDisplayName();
            String lore = meta.getLore() == null ? "[]" : meta.getLore().toString();
            StandInServer.get().out.println("  " + i + " " + item.getType() + " \"" + display + "\" " + lore);
        }
    }

    public boolean performCommand(String command) {
        return StandInServer.get().dispatch(this, command);
    }

    /**
     * Null until openInventory is called; Bukkit always returns a view of the player's current
     * inventory.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public int getTeleportCount() {
        return teleports;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
