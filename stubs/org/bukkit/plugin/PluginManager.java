// Stand-in for the Bukkit API's plugin manager; the stand-in server fires no events.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }
}
