// Stand-in Bukkit server: the running server's worlds, players, operators, commands and scheduler.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer {
    private static StandInServer current;

    public final File folder;
    public final PrintStream out;
    /** Name from plugin.yml of the plug-in being constructed, for its data folder. */
    public String loadingName;

    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();

    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        current = this;
        addWorld(new World("world", null));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static StandInServer get() {
        return current;
    }

    public void error(Throwable t) {
        out.println("error: " + t);
        t.printStackTrace(System.err);
    }

    public static String number(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
    }

    public World getWorld(String name) {
        return worlds.get(name.toLowerCase(Locale.ROOT));
    }

    public World addWorld(World world) {
        return worlds.computeIfAbsent(world.getName().toLowerCase(Locale.ROOT), k -> world);
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public Player getPlayerExact(String name) {
        // Matches case-sensitively here, while Bukkit's getPlayerExact ignores case.
        return players.get(name);
    }

    /** The online player of that name, ignoring case; null when offline. */
    public Player getPlayer(String name) {
        for (Player p : players.values()) {
            if (p.getName().equalsIgnoreCase(name)) return p;
        }
        return null;
    }

    public Player join(String name) {
        Player p = new Player(name, getWorld("world").getSpawnLocation());
        players.put(name, p);
        getPluginManager().callEvent(new PlayerJoinEvent(p));
        return p;
    }

    public void op(String name) {
        ops.add(name);
    }

    public boolean isOp(String name) {
        return ops.contains(name);
    }

    public void addCommand(String name, List<String> aliases) {
        PluginCommand command = new PluginCommand(name);
        commands.put(name.toLowerCase(Locale.ROOT), command);
        for (String alias : aliases) commands.putIfAbsent(alias.toLowerCase(Locale.ROOT), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    public boolean dispatch(Player player, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            player.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        // Bukkit falls back to the owning plug-in as executor; this stub returns false instead.
        if (command.getExecutor() == null) return false;
        try {
            // A false result is only returned here; Bukkit would also send the command's usage
            // message to the sender.
            return command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable t) {
            error(t);
            return false;
        }
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
