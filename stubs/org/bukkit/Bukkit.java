// Stand-in for Bukkit's Bukkit, plug-in manager and server.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Map<String, Player> players = new HashMap<>();
    private static JavaPlugin plugin;

    public static Logger getLogger() { return Logger.getGlobal(); }
    public static Bukkit getPluginManager() { return server; }
    public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }

    /**
     * Unlike Bukkit, handlers run in registration order with no priorities or ignoreCancelled
     * check, and a handler's exception is rethrown, not logged.
     */
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /**
     * Any size is accepted, unlike Bukkit, which rejects a size that is not a multiple of 9.
     */
    public static Inventory createInventory(Object owner, int size) { return new Inventory("Chest", size); }
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, size); }

    public static void enable(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    public static Player player(String name) { return players.computeIfAbsent(name, Player::new); }

    public static void play(String line) {
        String[] words = line.trim().split(" +");
        Player player = player(words[0]);
        switch (words[1]) {
            case "perm" -> player.addPermission(words[2]);
            case "close" -> player.closeInventory();
            case "click" -> {
                InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2]));
                server.callEvent(event);
                if (!event.isCancelled() && words.length > 3) event.getView().setItem(event.getRawSlot(), new ItemStack(Material.valueOf(words[3])));
            }
            default -> plugin.onCommand(player, new Command(words[1].substring(1)), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        enable(new File("plugins"));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Bukkit::play);
        plugin.onDisable();
    }
}
