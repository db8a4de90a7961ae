/*
 * Answers the teamspeak command. A player sender gets a framed message whose address line is the
 * TSAddress value from the plugin config. Any other sender only adds a line to the server log.
 */
package com.syvoto.playerserverinformation.commands;

import com.syvoto.playerserverinformation.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teamspeak implements CommandExecutor{

    /**
     * Plugin reference used to fetch the config each time the command runs, rather than storing
     * the address here.
     */
    Main plugin;
    public Teamspeak(Main instance)
    {
        plugin = instance;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
                    // Non-player senders go to the else branch, because only a Player can be cast
                    // and messaged here.
                    if(sender instanceof Player)
                    {
                        Player player = (Player) sender;
                        player.sendMessage(ChatColor.AQUA + "▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂");
                        player.sendMessage(" ");
                        // With '&' as the marker, "&7" becomes the grey colour code, and TSAddress
                        // on the next line may use the same &-codes.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Our Teamspeak Server:"));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("TSAddress")));
                        player.sendMessage(" ");
                        player.sendMessage(ChatColor.AQUA + "▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂");
                    }
                    else
                    {
                        Bukkit.getLogger().info("You must be a player!");
                        return true;
                    }
                    // true means the command was handled, so Bukkit shows no usage text.
                    return true;
    }
    
}
