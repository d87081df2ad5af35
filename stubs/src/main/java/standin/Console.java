// Stand-in Bukkit server: the console that loads plug-ins and runs the console lines of STANDIN.md.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    private static final String USAGE = "usage: join NAME | op NAME | NAME /LABEL WORDS... | NAME move X Y Z"
            + " | NAME interact | NAME place MATERIAL X Y Z | NAME break X Y Z | NAME click SLOT | NAME respawn"
            + " | explode WORLD X Y Z | blockexplode WORLD X Y Z | ignite WORLD X Y Z | tick N | block WORLD X Y Z"
            + " (NAME: a player who joined; WORLD: a loaded world)";

    private final StandInServer server;
    private final PrintStream out;

    public Console(File serverFolder, PrintStream out) {
        this.out = out;
        this.server = new StandInServer(serverFolder.getAbsoluteFile(), out);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        System.setOut(out);
        Console console = new Console(new File(System.getProperty("user.dir")), out);
        for (String arg : args) console.load(new File(arg));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) console.line(line);
    }

    /** Loads a plug-in jar or a directory holding plugin.yml, then enables it. */
    @SuppressWarnings("unchecked")
    public void load(File plugin) {
        try {
            Map<String, Object> yml;
            if (plugin.isDirectory()) {
                yml = new Yaml().load(Files.readString(new File(plugin, "plugin.yml").toPath(), StandardCharsets.UTF_8));
            } else {
                try (ZipFile zip = new ZipFile(plugin)) {
                    ZipEntry entry = zip.getEntry("plugin.yml");
                    if (entry == null) throw new IllegalArgumentException(plugin + " has no plugin.yml");
                    try (InputStream in = zip.getInputStream(entry)) {
                        yml = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    }
                }
            }
            String name = String.valueOf(yml.get("name"));
            if (yml.get("commands") instanceof Map<?, ?> commands) {
                for (Map.Entry<?, ?> c : commands.entrySet()) {
                    List<String> aliases = new ArrayList<>();
                    Object a = c.getValue() instanceof Map<?, ?> props ? props.get("aliases") : null;
                    if (a instanceof List<?> list) list.forEach(x -> aliases.add(String.valueOf(x)));
                    else if (a != null) aliases.add(String.valueOf(a));
                    server.addCommand(String.valueOf(c.getKey()), aliases);
                }
            }
            URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, Console.class.getClassLoader());
            JavaPlugin instance;
            server.loadingName = name;
            try {
                instance = (JavaPlugin) loader.loadClass(String.valueOf(yml.get("main"))).getDeclaredConstructor().newInstance();
            } finally {
                server.loadingName = null;
            }
            instance.onEnable();
        } catch (InvocationTargetException e) {
            server.error(e.getCause());
        } catch (Throwable t) {
            server.error(t);
        }
    }

    /** Runs one console line. */
    public void line(String line) {
        String text = line.trim();
        if (text.isEmpty() || text.startsWith("#")) return;
        try {
            if (!run(text.split("\\s+"))) out.println(USAGE);
        } catch (NumberFormatException e) {
            out.println(USAGE);
        } catch (Throwable t) {
            server.error(t);
        }
    }

    private boolean run(String[] w) {
        PluginManager pm = server.getPluginManager();
        if (w.length == 2 && w[0].equals("join")) {
            server.join(w[1]);
            return true;
        }
        if (w.length == 2 && w[0].equals("op")) {
            server.op(w[1]);
            return true;
        }
        if (w.length == 2 && w[0].equals("tick")) {
            server.getScheduler().tick(Long.parseLong(w[1]));
            return true;
        }
        if (w.length == 5 && List.of("explode", "blockexplode", "ignite", "block").contains(w[0])) {
            World world = server.getWorld(w[1]);
            if (world == null) return false;
            double x = Double.parseDouble(w[2]), y = Double.parseDouble(w[3]), z = Double.parseDouble(w[4]);
            Block block = world.getBlockAt(floor(x), floor(y), floor(z));
            switch (w[0]) {
                case "explode" -> {
                    EntityExplodeEvent e = new EntityExplodeEvent(new Location(world, x, y, z), around(block));
                    pm.callEvent(e);
                    if (!e.isCancelled()) e.blockList().forEach(b -> b.setType(Material.AIR));
                }
                case "blockexplode" -> {
                    BlockExplodeEvent e = new BlockExplodeEvent(block, around(block));
                    pm.callEvent(e);
                    if (!e.isCancelled()) e.blockList().forEach(b -> b.setType(Material.AIR));
                }
                case "ignite" -> pm.callEvent(new BlockIgniteEvent(block));
                default -> {
                    out.println(block.getType());
                    if (block.getType() == Material.CHEST) {
                        Inventory inv = ((Chest) block.getState()).getBlockInventory();
                        for (int i = 0; i < inv.getSize(); i++) {
                            ItemStack item = inv.getItem(i);
                            if (item != null) out.println("  " + item.getType() + " x" + item.getAmount());
                        }
                    }
                }
            }
            return true;
        }
        Player p = w.length >= 2 ? server.getPlayerExact(w[0]) : null;
        if (p == null) return false;
        World world = p.getLocation().getWorld();
        if (w[1].startsWith("/") && w[1].length() > 1) {
            p.performCommand(String.join(" ", List.of(w).subList(1, w.length)).substring(1));
            return true;
        }
        switch (w[1] + " " + w.length) {
            case "move 5" -> {
                Location from = p.getLocation();
                Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]),
                        Double.parseDouble(w[4]), from.getYaw(), from.getPitch());
                int teleports = p.getTeleportCount();
                PlayerMoveEvent e = new PlayerMoveEvent(p, from, to);
                pm.callEvent(e);
                if (!e.isCancelled() && p.getTeleportCount() == teleports) p.setLocation(to);
            }
            case "interact 2" -> pm.callEvent(new PlayerInteractEvent(p));
            case "place 6" -> {
                Material type = Material.getMaterial(w[2].toUpperCase(Locale.ROOT));
                if (type == null) return false;
                Block block = world.getBlockAt(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
                Material old = block.getType();
                block.setType(type);
                BlockPlaceEvent e = new BlockPlaceEvent(block);
                pm.callEvent(e);
                if (e.isCancelled()) block.setType(old);
            }
            case "break 5" -> {
                Block block = world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                BlockBreakEvent e = new BlockBreakEvent(block);
                pm.callEvent(e);
                // A break here only sets air, with no drops or tool checks as on a Bukkit server.
                if (!e.isCancelled()) block.setType(Material.AIR);
            }
            case "click 3" -> {
                Inventory inv = p.getOpenInventory();
                if (inv == null) return false;
                int slot = Integer.parseInt(w[2]);
                ItemStack current = slot >= 0 && slot < inv.getSize() ? inv.getItem(slot) : null;
                pm.callEvent(new InventoryClickEvent(inv, p, current));
            }
            case "respawn 2" -> {
                // Respawn always targets the spawn of the world named world; bed and anchor spawns
                // are not considered.
                PlayerRespawnEvent e = new PlayerRespawnEvent(p, server.getWorld("world").getSpawnLocation());
                pm.callEvent(e);
                p.teleport(e.getRespawnLocation());
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    private static int floor(double d) {
        return (int) Math.floor(d);
    }

    /**
     * Stands in for an explosion's block list: every non-air block in the 3×3×3 cube around the
     * centre, without the power or blast resistance a Bukkit explosion uses.
     */
    private static List<Block> around(Block center) {
        List<Block> list = new ArrayList<>();
        Location c = center.getLocation();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    Block b = c.getWorld().getBlockAt((int) c.getX() + dx, (int) c.getY() + dy, (int) c.getZ() + dz);
                    if (b.getType() != Material.AIR) list.add(b);
                }
            }
        }
        return list;
    }
}
