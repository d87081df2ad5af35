// Stand-in for the Bukkit API (org.bukkit.scheduler.BukkitScheduler): only what the plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;
import standin.StandInServer;

public class BukkitScheduler {
    private record Task(long due, Runnable runnable) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long now;

    /**
     * Returns nothing, unlike Bukkit, which returns a BukkitTask that can cancel the run.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(new Task(now + Math.max(0, delay), task));
    }

    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            now++;
            List<Task> due = new ArrayList<>();
            for (Task t : tasks) {
                if (t.due() <= now) due.add(t);
            }
            tasks.removeAll(due);
            for (Task t : due) {
                try {
                    t.runnable().run();
                } catch (Throwable e) {
                    StandInServer.get().error(e);
                }
            }
        }
    }
}
