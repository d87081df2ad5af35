/*
 * Creates, finds and removes player islands in the SkyBlock world, and keeps all island data in
 * islands.yml through the plugin's file manager. createIsland pastes skyblock.schematic and fills
 * the first chest it finds. The first island goes at the origin; each later one goes 1024 blocks
 * further along x and z than the last. It then records the owner, coordinates, members and score.
 * getIslandOwner decides who owns a location by returning the first stored island within 1024
 * blocks, and membership, kicking and deletion all build on that lookup. createIsland and
 * deleteIsland share lastLoc, which deleteIsland resets once the last island is gone.
 */
package me.talvetor.skyblockplus.utils;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardReader;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.function.operation.Operations;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.session.ClipboardHolder;
import com.sk89q.worldedit.world.World;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.talvetor.skyblockplus.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class IslandManager {
    /**
     * Plugin main class, used here for its data folder, its file manager and the handle passed to
     * ServerManager.
     */
    private Main main;

    public IslandManager(Main main) {
        this.main = main;
    }

    /**
     * Paste origin of the first island. createIsland also uses initY as the height of every later
     * island, and deleteIsland writes these three values back into lastLoc when no island is left.
     */
    private int initX = 0;
    private int initY = 72;
    private int initZ = 0;

    public void createIsland(Player p) {
        // With no islands section at all, the new island goes at the fixed origin and no ownership
        // or membership checks are made. Otherwise the player must neither own nor belong to an
        // island.
        if(isIslandsEmpty()) {
            // Init island location
            Location loc = new Location(Bukkit.getWorld("SkyBlock"), initX, initY, initZ);

            // Load schematic
            // Both branches read skyblock.schematic from the plugin data folder; the format is
            // picked from the file itself.
            File schematic = new File(main.getDataFolder() + File.separator + "skyblock.schematic");
            ClipboardFormat format = ClipboardFormats.findByFile(schematic);

            ClipboardReader reader = null;
            try {
                // A missing or unreadable schematic, or a paste that fails, stops the creation
                // before the chest is searched and the island recorded.
                reader = format.getReader(new FileInputStream(schematic));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            Clipboard clipboard = null;
            try {
                clipboard = reader.read();
                // The reader is closed only after a successful read; if the read fails, the method
                // returns with nothing pasted or stored.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            try {
                World adaptedWorld = BukkitAdapter.adapt(loc.getWorld());

                // A maximum block count of -1 lets the edit session change any number of blocks,
                // so the whole schematic can be pasted.
                EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(adaptedWorld, -1);

                // The clipboard is pasted with its origin at the island point, and air blocks in
                // the schematic leave the existing world blocks as they are.
                Operation operation = new ClipboardHolder(clipboard)
                        .createPaste(editSession)
                        .to(BlockVector3.at(initX, initY, initZ))
                        .ignoreAirBlocks(true)
                        .build();

                // The player is moved to the island point before the paste runs, so if the paste
                // then fails, the method returns with the player already moved and nothing
                // recorded.
                p.teleport(loc);
                try {
                    Operations.complete(operation);
                    // Flushing pushes the queued block changes into the world before the chest
                    // search below reads blocks back.
                    editSession.flushSession();
                } catch (WorldEditException e) {
                    e.printStackTrace();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            Chest chest = null;
            // The chest is searched in a 41-block cube centred on the island point, from (-20, 52,
            // -20) to (20, 92, 20) for the first island, which is 68921 blocks. Each chest found
            // overwrites the last, so the last chest in x, then y, then z order is the one filled.
            double minX = loc.getX() - 20;
            double minY = loc.getY() - 20;
            double minZ = loc.getZ() - 20;

            double maxX = loc.getX() + 20;
            double maxY = loc.getY() + 20;
            double maxZ = loc.getZ() + 20;
            for (double x = minX; x <= maxX; x++) {
                for (double y = minY; y <= maxY; y++) {
                    for (double z = minZ; z <= maxZ; z++) {
                        if (loc.getWorld().getBlockAt((int) x, (int) y, (int) z).getType().equals(Material.CHEST)) {
                            chest = (Chest) loc.getWorld().getBlockAt((int) x, (int) y, (int) z).getState();
                        }
                    }
                }
            }

            // Each chest_contents entry is "MATERIAL:amount"; the name is upper-cased before the
            // lookup, as in the other branch.
            for (String items : main.getFM().getConfig("config.yml").get().getStringList("chest_contents")) {
                Material item = Material.getMaterial(items.split(":")[0].toUpperCase());
                int amount = Integer.valueOf(items.split(":")[1]);

                chest.getBlockInventory().addItem(new ItemStack(item, amount));
            }

            // Put last created location
            main.getFM().getConfig("islands.yml").get().set("lastLoc.x", loc.getX());
            // lastLoc is the point the else branch below adds 1024 to for the next island, and
            // deleteIsland resets it.
            main.getFM().getConfig("islands.yml").get().set("lastLoc.y", loc.getY());
            main.getFM().getConfig("islands.yml").get().set("lastLoc.z", loc.getZ());

            // New island
            main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".x", loc.getX());
            main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".y", loc.getY());
            main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".z", loc.getZ());
            // New islands start closed to warps; allowWarp reads this flag.
            main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".allow_warp", false);
            main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".score", 0d);
            main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".members", Arrays.asList(p.getName()));
            main.getFM().saveConfig("islands.yml");

            // Set initial island score
            main.getFM().getConfig("islands.yml").get().set("islands." + getIslandOwner(loc.getWorld().getBlockAt((int) loc.getX(), (int) loc.getY(), (int) loc.getZ()).getLocation()) + ".score", 25.78000000000036d);
            main.getFM().saveConfig("islands.yml");

            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("island_created")));
        } else {
            // The next island sits one step diagonally from the last one created. With lastLoc at
            // (1024, 72, 1024) it goes to (2048, 72, 2048). lastLoc is read as whole blocks, and
            // the height here is always initY.
            int nextX = main.getFM().getConfig("islands.yml").get().getInt("lastLoc.x") + 1024;
            int nextY = initY;
            int nextZ = main.getFM().getConfig("islands.yml").get().getInt("lastLoc.z") + 1024;

            // An owner is turned away here, so getIslandFromMember below can only find islands
            // where the player is a listed member.
            if(!main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())) {
                // One test before one paste: a player who is a member of no island gets one.
                if(getIslandFromMember(p) == null) {
                    Location nextLoc = new Location(Bukkit.getWorld("SkyBlock"), nextX, nextY, nextZ);

                    File schematic = new File(main.getDataFolder() + File.separator + "skyblock.schematic");
                    ClipboardFormat format = ClipboardFormats.findByFile(schematic);

                    ClipboardReader reader = null;
                    try {
                        reader = format.getReader(new FileInputStream(schematic));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }

                    Clipboard clipboard = null;
                    try {
                        clipboard = reader.read();
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }

                    try {
                        World adaptedWorld = BukkitAdapter.adapt(nextLoc.getWorld());

                        EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(adaptedWorld, -1);

                        Operation operation = new ClipboardHolder(clipboard)
                                .createPaste(editSession)
                                .to(BlockVector3.at(nextX, nextY, nextZ))
                                .ignoreAirBlocks(true)
                                .build();

                        // As in the first branch, the player is moved before the paste completes,
                        // and the chest search and config writes happen only after it succeeds.
                        p.teleport(nextLoc);
                        try {
                            Operations.complete(operation);
                            editSession.flushSession();
                        } catch (WorldEditException e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    Chest chest = null;
                    double minX = nextLoc.getX() - 20;
                    double minY = nextLoc.getY() - 20;
                    double minZ = nextLoc.getZ() - 20;

                    double maxX = nextLoc.getX() + 20;
                    double maxY = nextLoc.getY() + 20;
                    double maxZ = nextLoc.getZ() + 20;
                    // Same 41-block cube search as for the first island, now centred on the new
                    // island point; the last chest found is the one filled.
                    for (double x = minX; x <= maxX; x++) {
                        for (double y = minY; y <= maxY; y++) {
                            for (double z = minZ; z <= maxZ; z++) {
                                if (nextLoc.getWorld().getBlockAt((int) x, (int) y, (int) z).getType().equals(Material.CHEST)) {
                                    chest = (Chest) nextLoc.getWorld().getBlockAt((int) x, (int) y, (int) z).getState();
                                }
                            }
                        }
                    }

                    for (String items : main.getFM().getConfig("config.yml").get().getStringList("chest_contents")) {
                        String item = items.split(":")[0];
                        int amount = Integer.valueOf(items.split(":")[1]);

                        chest.getBlockInventory().addItem(new ItemStack(Material.getMaterial(item.toUpperCase()), amount));
                    }

                    // Put last created location
                    main.getFM().getConfig("islands.yml").get().set("lastLoc.x", nextLoc.getX());
                    main.getFM().getConfig("islands.yml").get().set("lastLoc.y", nextLoc.getY());
                    main.getFM().getConfig("islands.yml").get().set("lastLoc.z", nextLoc.getZ());

                    // New island
                    main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".x", nextLoc.getX());
                    main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".y", nextLoc.getY());
                    main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".z", nextLoc.getZ());
                    main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".allow_warp", false);
                    main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".score", 0d);
                    main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".members", Arrays.asList(p.getName()));
                    main.getFM().saveConfig("islands.yml");

                    // Set initial island score
                    main.getFM().getConfig("islands.yml").get().set("islands." + getIslandOwner(nextLoc.getWorld().getBlockAt((int) nextLoc.getX(), (int) nextLoc.getY(), (int) nextLoc.getZ()).getLocation()) + ".score", 25.78000000000036d);
                    main.getFM().saveConfig("islands.yml");

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("island_created")));
                } else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("already_member_of_another_island")));
                }
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("already_have_an_island")));
            }
        }
    }

    public boolean isIslandsEmpty() {
        // An islands.yml with no islands section counts as empty. deleteIsland removes that
        // section once its last key is gone, so this turns true again after every island has been
        // deleted.
        if(main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands") == null) {
            return true;
        } else {
            return false;
        }
    }

    public String getIslandOwner(Location loc) {
        if(loc.getWorld().getName().equalsIgnoreCase("SkyBlock") && !isIslandsEmpty()) {
            // Islands are checked in key order, and the first one within 1024 blocks of loc is
            // returned. The distance is three-dimensional, so height difference counts too.
            for(String islands : main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands").getKeys(false)) {
                int x = main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".x");
                int y = main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".y");
                int z = main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".z");
                Location isLoc = new Location(loc.getWorld(), x, y, z);

                if(isLoc.distance(loc) <= 1024) {
                    return islands;
                }
            }
        }

        // "Nobody" is returned outside the SkyBlock world, when there are no islands or when no
        // island is in range.
        return "Nobody";
    }

    public boolean isMember(Player p) {
        // The owner at the player's location is looked up twice. When it is "Nobody", the members
        // lookup reads a path that normally does not exist, which gives an empty list and false.
        if(!getIslandOwner(p.getLocation()).equals(p.getName())) {
            List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + getIslandOwner(p.getLocation()) + ".members");
            if(members.contains(p.getName())) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * true is returned if the player owns an island or is a member of any island.
     */
    public boolean hasAnHome(Player p) {
        // An owner returns at once; otherwise every island's member list is scanned. The final
        // false is reached when islands exist but none of them lists the player.
        if(!main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())) {
            if(main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands") != null) {
                for (String islands : main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands").getKeys(false)) {
                    List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + islands + ".members");
                    if (members.contains(p.getName())) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return true;
        }

        return false;
    }

    public Location getHome(Player p) {
        // An owner gets their own island point; anyone else gets the point of the first island
        // whose members include them, or null. Coordinates are whole blocks in the SkyBlock world,
        // with no yaw or pitch.
        if(!main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())) {
            for(String islands : main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands").getKeys(false)) {
                List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + islands + ".members");
                if(members.contains(p.getName())) {
                    return new Location(Bukkit.getWorld("SkyBlock"),
                            main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".x"),
                            main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".y"),
                            main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".z"));
                }
            }
        } else {
            return new Location(Bukkit.getWorld("SkyBlock"),
                    main.getFM().getConfig("islands.yml").get().getInt("islands." + p.getName() + ".x"),
                    main.getFM().getConfig("islands.yml").get().getInt("islands." + p.getName() + ".y"),
                    main.getFM().getConfig("islands.yml").get().getInt("islands." + p.getName() + ".z"));
        }

        return null;
    }

    public void deleteIsland(Player p) {
        // Only an owner can delete; a member only gets the no_own_island message.
        if(main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())) {
            ServerManager sm = new ServerManager(main.getPlugin());
            // Every other online player whose location resolves to this owner's island, member or
            // visitor, is sent to spawn while the entry still exists. Once it is removed,
            // getIslandOwner can no longer match them to it.
            for(Player online : Bukkit.getOnlinePlayers()) {
                if(getIslandOwner(online.getLocation()).equals(p.getName())) {
                    if(online != p)
                        sm.spawnPlayer(online);
                }
            }
            // Setting the key to null removes the whole island entry, members and score included.
            // No world blocks are changed by this method.
            main.getFM().getConfig("islands.yml").get().set("islands." + p.getName(), null);

            // When no island key remains, lastLoc goes back to the origin and the empty islands
            // section is dropped, so isIslandsEmpty turns true and the next createIsland uses the
            // origin again. While other islands remain, lastLoc is kept, so the freed spot is not
            // reused.
            if(main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands") == null || main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands").getKeys(false).isEmpty()) {
                main.getFM().getConfig("islands.yml").get().set("lastLoc.x", initX);
                main.getFM().getConfig("islands.yml").get().set("lastLoc.y", initY);
                main.getFM().getConfig("islands.yml").get().set("lastLoc.z", initZ);
                main.getFM().getConfig("islands.yml").get().set("islands", null);
            }

            main.getFM().saveConfig("islands.yml");

            // The owner is sent to spawn last, wherever they stand; spawnPlayer does nothing if no
            // spawn is set.
            sm.spawnPlayer(p);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("island_deleted")));
        } else {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("no_own_island")));
        }
    }

    public void kickAll(Player p) {
        if(main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())) {
            // Each online player other than the owner who stands within the owner's island range
            // is sent to spawn and taken out of the member list. Members standing elsewhere stay
            // listed.
            for(Player online : Bukkit.getOnlinePlayers()) {
                if(getIslandOwner(online.getLocation()).equals(p.getName())) {
                    ServerManager sm = new ServerManager(main.getPlugin());
                    if(online != p) {
                        sm.spawnPlayer(online);

                        List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + p.getName() + ".members");
                        // Removing a visitor who is not listed leaves the list unchanged, but it
                        // is still written back.
                        members.remove(online.getName());

                        main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".members", members);
                        // The file is saved after each player, through the config object directly
                        // rather than through the file manager's saveConfig.
                        main.getFM().getConfig("islands.yml").save();
                    }
                }
            }
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("kicked_all")));
        } else {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("no_own_island")));
        }
    }

    public void kick(Player p, Player target) {
        if(main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())) {
            // The target is moved and unlisted only while standing on the owner's island, but the
            // kicked_player message is sent to the owner in either case.
            if(getIslandOwner(target.getLocation()).equals(p.getName())) {
                ServerManager sm = new ServerManager(main.getPlugin());
                sm.spawnPlayer(target);

                List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + p.getName() + ".members");
                members.remove(target.getName());

                main.getFM().getConfig("islands.yml").get().set("islands." + p.getName() + ".members", members);
                main.getFM().getConfig("islands.yml").save();
            }
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("kicked_player").replace("%player%", target.getName())));
        } else {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getFM().getConfig("language.yml").get().getString("no_own_island")));
        }
    }

    public boolean islandExist(String name) {
        // Only owner names are island keys, so a member's name gives false.
        if(main.getFM().getConfig("islands.yml").get().contains("islands." + name)) {
            return true;
        } else {
            return false;
        }
    }

    public Location getIsland(String name) {
        // Same lookup as getHome, but by name, so it does not need a Player object; a member's
        // name resolves to the point of the owner's island.
        if(!main.getFM().getConfig("islands.yml").get().contains("islands." + name)) {
            for(String islands : main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands").getKeys(false)) {
                List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + islands + ".members");
                if(members.contains(name)) {
                    return new Location(Bukkit.getWorld("SkyBlock"),
                            main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".x"),
                            main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".y"),
                            main.getFM().getConfig("islands.yml").get().getInt("islands." + islands + ".z"));
                }
            }
        } else {
            return new Location(Bukkit.getWorld("SkyBlock"),
                    main.getFM().getConfig("islands.yml").get().getInt("islands." + name + ".x"),
                    main.getFM().getConfig("islands.yml").get().getInt("islands." + name + ".y"),
                    main.getFM().getConfig("islands.yml").get().getInt("islands." + name + ".z"));
        }

        return null;
    }

    public boolean allowWarp(String name) {
        // A missing island or a missing flag reads as false.
        if(main.getFM().getConfig("islands.yml").get().getBoolean("islands." + name + ".allow_warp")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An owner gets their own island's name; anyone else the first island whose member list
     * contains them, or null if none does.
     */
    public String getIslandFromMember(Player p) {
        if(!main.getFM().getConfig("islands.yml").get().contains("islands." + p.getName())) {
            // The empty check guards the islands section lookup below, which would be null when no
            // island exists.
            if(!isIslandsEmpty()) {
                for(String islands : main.getFM().getConfig("islands.yml").get().getConfigurationSection("islands").getKeys(false)) {
                    List<String> members = main.getFM().getConfig("islands.yml").get().getStringList("islands." + islands + ".members");
                    if(members.contains(p.getName())) {
                        return islands;
                    }
                }
            }
        } else {
            return p.getName();
        }

        return null;
    }
}
