// Stand-in for the Minecraft server: loads the plugin from plugin.yml and runs typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    // Loads and enables the plugin whose plugin.yml is on the class path, with its data folder
    // in pluginsFolder.
    public JavaPlugin loadPlugin(Path pluginsFolder) throws Exception {
        PluginDescriptionFile description;
        // Reads plugin.yml from the class path, where Bukkit reads it from each plugin jar in the
        // plugins folder.
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, pluginsFolder.resolve(description.getName()));
        // Only command names are registered; aliases, usage and permissions from plugin.yml are
        // ignored, unlike Bukkit.
        for (String name : description.getCommands().keySet()) {
            commands.put(name, new PluginCommand(name));
        }
        plugin.onEnable();
        return plugin;
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    // "/website" is typed by a player, "website" by the console; "stop" ends the server.
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.loadPlugin(Path.of("plugins"));
        Player player = System.out::println;
        CommandSender console = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.equals("stop")) {
            if (line.startsWith("/")) {
                server.dispatchCommand(player, line.substring(1));
            } else {
                server.dispatchCommand(console, line);
            }
        }
        plugin.onDisable();
    }
}
