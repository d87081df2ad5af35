// Stand-in for the Bukkit API (org.bukkit.plugin.PluginManager): only what the plug-in calls, plus event delivery.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import standin.StandInServer;

public class PluginManager {
    private record Handler(Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        Set<Method> methods = new LinkedHashSet<>(List.of(listener.getClass().getMethods()));
        methods.addAll(List.of(listener.getClass().getDeclaredMethods()));
        for (Method m : methods) {
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
                m.setAccessible(true);
                handlers.add(new Handler(listener, m));
            }
        }
    }

    public void callEvent(Object event) {
        // Handlers run in registration order; unlike Bukkit, EventPriority and ignoreCancelled are
        // not honoured.
        for (Handler h : new ArrayList<>(handlers)) {
            if (h.method().getParameterTypes()[0] != event.getClass()) continue;
            try {
                h.method().invoke(h.listener(), event);
            } catch (InvocationTargetException e) {
                StandInServer.get().error(e.getCause());
            } catch (ReflectiveOperationException e) {
                StandInServer.get().error(e);
            }
        }
    }
}
