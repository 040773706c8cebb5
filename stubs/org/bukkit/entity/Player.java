// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();
    private Inventory open;

    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    /**
     * Only added nodes count, unlike Bukkit's operator and default permissions.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public void addPermission(String node) { permissions.add(node); }
    public List<String> getMessages() { return messages; }
    /**
     * Null when nothing is open, where Bukkit returns a view.
     */
    public Inventory getOpenInventory() { return open; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " reads: " + message);
    }

    public void openInventory(Inventory inventory) {
        closeInventory();
        System.out.println(name + " sees: " + (open = inventory));
    }

    public void closeInventory() {
        if (open != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, open));
        open = null;
    }
}
