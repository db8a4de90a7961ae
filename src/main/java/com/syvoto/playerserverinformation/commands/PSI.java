/*
 * Answers the psi command. A player sender gets a framed info card showing the plugin version and
 * author list, both read from the plugin description. Any other sender, such as the console, only
 * adds a line to the server log and sees nothing else.
 */
package com.syvoto.playerserverinformation.commands;

import com.syvoto.playerserverinformation.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public class PSI implements CommandExecutor{

    /**
     * Kept so that onCommand can read this plugin's description each time the command runs.
     */
    Main plugin;
    public PSI(Main instance)
    {
        plugin = instance;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
                    // Only players receive the card, because the cast below needs a Player.
                    if(sender instanceof Player)
                    {
                        Player player = (Player) sender;
                        PluginDescriptionFile pdf = this.plugin.getDescription();
                        player.sendMessage(ChatColor.AQUA + "▂▂▃▅▆▇▇▆▅▃▂▂");
                        player.sendMessage(" ");
                        player.sendMessage(ChatColor.GOLD + "PlayerServerInformation V" + pdf.getVersion());
                        // getAuthors returns a List, so it prints in its bracketed toString form,
                        // for example [A, B].
                        player.sendMessage(ChatColor.BLUE + "Made by " + ChatColor.YELLOW + pdf.getAuthors());
                        player.sendMessage(" ");
                        player.sendMessage(ChatColor.AQUA + "▂▂▃▅▆▇▇▆▅▃▂▂");
                    }
                    else
                    {
                        Bukkit.getLogger().info("You must be a player!");
                        return true;
                    }
                    // Both paths return true, which tells Bukkit the command was handled, so the
                    // usage text from plugin.yml is never shown.
                    return true;
    }
    
}
