/*
 * Answers the website command. A player sender gets a framed message whose address line is the
 * WebAddress value from the plugin config. Any other sender only adds a line to the server log.
 */
package com.syvoto.playerserverinformation.commands;

import com.syvoto.playerserverinformation.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Website implements CommandExecutor{

    /**
     * Plugin reference, used to fetch the config each time the command runs instead of keeping a
     * copy of the address.
     */
    Main plugin;
    public Website(Main instance)
    {
        plugin = instance;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
                    // Only players get the message, because the cast below requires a Player.
                    if(sender instanceof Player)
                    {
                        Player player = (Player) sender;
                        player.sendMessage(ChatColor.AQUA + "▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂");
                        player.sendMessage(" ");
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Our Website:"));
                        // WebAddress passes through the same '&' colour translation as the
                        // heading, so a value such as "&bexample" would show in aqua.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("WebAddress")));
                        player.sendMessage(" ");
                        player.sendMessage(ChatColor.AQUA + "▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂");
                    }
                    else
                    {
                        Bukkit.getLogger().info("You must be a player!");
                        return true;
                    }
                    // Returning true on every path keeps Bukkit from showing the usage text from
                    // plugin.yml.
                    return true;
    }
    
}
