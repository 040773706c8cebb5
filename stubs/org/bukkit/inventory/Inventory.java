// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    private ItemStack[] contents;

    public Inventory(String title, int size) {
        this.title = title;
        contents = new ItemStack[size];
    }

    public String getTitle() { return title; }
    public ItemStack[] getContents() { return contents; }
    /**
     * Stores the array itself, so the size follows it, while Bukkit copies and size-checks.
     */
    public void setContents(ItemStack[] contents) { this.contents = contents; }
    public void setItem(int slot, ItemStack item) { contents[slot] = item; }

    public String toString() {
        String text = title;
        for (int slot = 0; slot < contents.length; slot++) if (contents[slot] != null) text += " | " + slot + ": " + contents[slot];
        return text;
    }
}
