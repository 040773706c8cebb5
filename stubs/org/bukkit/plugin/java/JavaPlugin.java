// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private static JavaPlugin plugin;
    private final Map<String, Object> config = new HashMap<>();
    private File file;

    public JavaPlugin() { plugin = this; }
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }

    public void setDataFolder(File folder) throws IOException {
        file = new File(folder, "config.yml");
        config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        if (file.exists()) config.putAll(new Yaml().load(Files.readString(file.toPath())));
    }

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public JavaPlugin getConfig() { return this; }
    public JavaPlugin options() { return this; }
    public void copyDefaults(boolean copy) {}
    /**
     * Keys are flat, not dotted sections as in Bukkit, and non-strings throw rather than convert.
     */
    public String getString(String path) { return (String) config.get(path); }
    public void set(String path, Object value) { config.put(path, value); }
    /**
     * Dumps the merged map rather than copying the bundled file.
     */
    public void saveDefaultConfig() { if (!file.exists()) saveConfig(); }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dump(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
