/*
 * Plugin entry point. On enable it merges default values into the config, writes the default
 * config file if it is missing, and registers the chooser and vault listeners. The /vaults
 * command, and /vault with no argument, open the nine-slot chooser, while /vault N opens vault N
 * directly.
 */
package me.nullentry.vaults;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable() {
        Bukkit.getLogger().log(Level.INFO, "VaultsImproved plugin started");
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new VaultsInventory(), this);
        Bukkit.getPluginManager().registerEvents(new Vault(), this);
    }

    public void onDisable() {
        Bukkit.getLogger().log(Level.INFO, "VaultsImproved plugin stopped");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders are ignored, and returning true means Bukkit prints
        // no usage text for them.
        if (!(sender instanceof Player player)) return true;

        if (command.getName().equalsIgnoreCase("vaults")) {
            player.openInventory(VaultsInventory.chooserInv());
        } else if (command.getName().equalsIgnoreCase("vault")) {

            if (args.length == 0) {
                player.openInventory(VaultsInventory.chooserInv());
                return true;
            }

            try {
                Vault.open(Integer.parseInt(args[0]), player);
            } catch (NumberFormatException e) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("invalid-command")));
                // Returning false after the message makes Bukkit also show the command's usage
                // text, for example for "/vault abc".
                return false;
            }
        }

        return true;
    }

}
