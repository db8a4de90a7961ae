/*
 * Answers the store command. A player sender gets a framed message whose address line is the
 * StoreAddress value from the plugin config. Any other sender only adds a line to the server log.
 */
package com.syvoto.playerserverinformation.commands;

import com.syvoto.playerserverinformation.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Store implements CommandExecutor{

    /**
     * Plugin reference used to fetch the config on every call instead of copying the address here.
     */
    Main plugin;
    public Store(Main instance)
    {
        plugin = instance;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
                    if(sender instanceof Player)
                    {
                        Player player = (Player) sender;
                        player.sendMessage(ChatColor.AQUA + "▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂");
                        player.sendMessage(" ");
                        // translateAlternateColorCodes turns &-prefixed codes into Minecraft
                        // colour codes, so "&7Our Store:" shows as grey; the config value below
                        // gets the same treatment, which lets owners colour it.
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Our Store:"));
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("StoreAddress")));
                        player.sendMessage(" ");
                        player.sendMessage(ChatColor.AQUA + "▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂▂▃▅▆▇▇▆▅▃▂");
                    }
                    else
                    {
                        Bukkit.getLogger().info("You must be a player!");
                        return true;
                    }
                    // Returning true on both paths stops Bukkit from printing the command's usage
                    // text.
                    return true;
    }
    
}
