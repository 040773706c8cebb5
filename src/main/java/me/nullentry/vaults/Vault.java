/*
 * Stores each player's numbered vaults in the plugin config, one 54-slot inventory per vault, as a
 * Base64 string under "vault.<uuid>.<num>". open() checks permission, creates an empty entry on
 * first use, then decodes the entry and records the live inventory and its config path for that
 * player. The close handler uses those records to find which inventory to write back and save.
 */
package me.nullentry.vaults;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Vault implements Listener {

    private static final Main plugin = Main.getPlugin(Main.class);
    /**
     * Both maps are keyed by player UUID. Entries are added together in open() and removed
     * together in the close handler.
     */
    private static final Map<UUID, Inventory> openVaults = new HashMap<>();
    private static final Map<UUID, String> openVaultPaths = new HashMap<>();

    public static void open(int num, Player player) {

        if (!player.hasPermission("vaultsimproved.vault." + num)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
            return;
        }

        // Saves an open vault before this one loads.
        player.closeInventory();

        String invPath = "vault." + player.getUniqueId() + "." + num;
        Inventory vault;

        // First use of this vault: store an empty double-chest inventory
        if (plugin.getConfig().getString(invPath) == null) {
            // The empty vault is only set in memory here; it reaches disk when the vault is closed
            // and saveConfig runs.
            plugin.getConfig().set(invPath, ConvertInventory.inventoryToBase64(Bukkit.createInventory(null, 54)));
        }

        try {
            vault = ConvertInventory.fromBase64(plugin.getConfig().getString(invPath));
        } catch (IOException e) {
            // A stored string that cannot be decoded aborts the command with an unchecked
            // exception.
            throw new RuntimeException(e);
        }

        openVaults.put(player.getUniqueId(), vault);
        openVaultPaths.put(player.getUniqueId(), invPath);
        player.openInventory(vault);

    }

    @EventHandler
    public void onInventoryClose(final InventoryCloseEvent e) {
        UUID playerId = e.getPlayer().getUniqueId();
        Inventory vault = openVaults.get(playerId);
        // The equality check ignores closes of other inventories, such as the chooser that
        // closeInventory() in open() closes before the new vault is recorded.
        if (vault != null && e.getInventory().equals(vault)) {
            String invPath = openVaultPaths.get(playerId);
            openVaults.remove(playerId);
            openVaultPaths.remove(playerId);
            plugin.getConfig().set(invPath, ConvertInventory.inventoryToBase64(vault));
            // Each vault close writes the whole config file to disk.
            plugin.saveConfig();
        }
    }

}
