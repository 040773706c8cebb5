/*
 * Turns an inventory's slot array into Base64 text and back: the array is written with Bukkit's
 * object stream and encoded, and decoding reads it into a new inventory of the same size. Only the
 * contents travel, not the title or holder.
 */
package me.nullentry.vaults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class ConvertInventory {

    public static String inventoryToBase64(Inventory inventory) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (BukkitObjectOutputStream output = new BukkitObjectOutputStream(bytes)) {
            output.writeObject(inventory.getContents());
        } catch (IOException e) {
            // An IOException is rethrown unchecked, so callers need no handling.
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public static Inventory fromBase64(String data) throws IOException {
        try (BukkitObjectInputStream input = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
            ItemStack[] contents = (ItemStack[]) input.readObject();
            // The size comes from the stored array, so 27 saved slots give a 27-slot inventory.
            Inventory inventory = Bukkit.createInventory(null, contents.length);
            inventory.setContents(contents);
            return inventory;
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

}
