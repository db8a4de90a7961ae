/*
 * Starts and stops the plugin. On enable it logs the name, version and authors from the plugin
 * description and registers itself as an event listener. It then binds four chat commands to their
 * executors, passing each one this plugin instance, and writes the default config so the executors
 * can read their address strings from it. On disable it logs the same details.
 */
package com.syvoto.playerserverinformation;

import com.syvoto.playerserverinformation.commands.PSI;
import com.syvoto.playerserverinformation.commands.Store;
import com.syvoto.playerserverinformation.commands.Teamspeak;
import com.syvoto.playerserverinformation.commands.Website;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
    
    @Override
    public void onEnable(){
        PluginDescriptionFile pdffile = this.getDescription();
        this.getLogger().info(pdffile.getName() + " V" + pdffile.getVersion() + " by " + pdffile.getAuthors() + " has been enabled!");
        this.getServer().getPluginManager().registerEvents(this, this);
        //Register the command executors
        this.getCommand("website").setExecutor(new Website(this));
        // Each command name used here must be declared in plugin.yml, otherwise getCommand returns
        // null and the setExecutor call throws.
        this.getCommand("teamspeak").setExecutor(new Teamspeak(this));
        this.getCommand("store").setExecutor(new Store(this));
        this.getCommand("psi").setExecutor(new PSI(this));
        //Config
        this.getConfig().options().copyDefaults();
        // saveDefaultConfig copies the bundled config.yml into the data folder only when no file
        // exists there, so edits made by server owners survive restarts.
        this.saveDefaultConfig();
    }
    
    @Override
    public void onDisable(){
        PluginDescriptionFile pdffile = this.getDescription();
        this.getLogger().info(pdffile.getName() + " V" + pdffile.getVersion() + " by " + pdffile.getAuthors() + " has been disabled!");
    }
}
