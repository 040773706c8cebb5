/*
 * Builds the nine-slot vault chooser and turns clicks in it into vault opens. chooserInv() puts
 * blank-named gray panes in slots 0 and 8, and chests named from the "vaults-name" template in
 * slots 1 to 7. The click handler recognises the chooser by comparing the view title with the
 * translated "vaults-inv-name" value. It then passes the raw slot number straight to Vault.open as
 * the vault number.
 */
package me.nullentry.vaults;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VaultsInventory implements Listener {

    private static final Main plugin = Main.getPlugin(Main.class);

    public static Inventory chooserInv() {
        Inventory chooser = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("vaults-inv-name")));

        ItemStack fillItem = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
        ItemMeta fillMeta = fillItem.getItemMeta();
        // A single space gives the panes an empty-looking name instead of the default item name.
        fillMeta.setDisplayName(" ");
        fillItem.setItemMeta(fillMeta);

        chooser.setItem(0, fillItem);
        chooser.setItem(1, vaultItem("1"));
        chooser.setItem(2, vaultItem("2"));
        chooser.setItem(3, vaultItem("3"));
        chooser.setItem(4, vaultItem("4"));
        chooser.setItem(5, vaultItem("5"));
        chooser.setItem(6, vaultItem("6"));
        chooser.setItem(7, vaultItem("7"));
        chooser.setItem(8, fillItem);

        return chooser;
    }

    private static ItemStack vaultItem(String num) {
        ItemStack vaultItem = new ItemStack(Material.CHEST);
        ItemMeta vaultMeta = vaultItem.getItemMeta();

        // Each %num% in the template becomes the slot's number, so a template "&6Vault %num%"
        // gives a gold "Vault 3" on slot 3.
        vaultMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("vaults-name").replace("%num%", num)));
        vaultItem.setItemMeta(vaultMeta);

        return vaultItem;
    }

    @EventHandler
    public void onInventoryClick(final InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();

        // The chooser is recognised only by its title, so the name must translate the same way
        // here as in chooserInv().
        if (e.getView().getTitle().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("vaults-inv-name")))) {

            // Cancelling stops items being moved into or out of the chooser, including clicks in
            // the player's own inventory below it.
            e.setCancelled(true);

            // Raw slots number the top inventory first, so clicks in the player's own inventory
            // give 9 or more and open nothing.
            int vaultNum = e.getRawSlot();

            // Slots 0 and 8 hold the filler panes
            if (vaultNum > 0 && vaultNum < 8) {
                Vault.open(vaultNum, player);
            }
        }

    }

}
