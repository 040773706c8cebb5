// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Player player;
    private final Inventory view;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(Player player, Inventory view, int slot) { this.player = player; this.view = view; this.slot = slot; }
    public Player getWhoClicked() { return player; }
    /**
     * Returns the inventory itself, where Bukkit returns an InventoryView.
     */
    public Inventory getView() { return view; }
    public int getRawSlot() { return slot; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
