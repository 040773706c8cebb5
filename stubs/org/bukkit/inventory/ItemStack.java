// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.io.Serializable;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Serializable {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }
    /**
     * Returns the stored meta itself, while Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    public String toString() { return meta.getDisplayName() == null ? type.name() : type + " \"" + meta.getDisplayName() + "\""; }
}
