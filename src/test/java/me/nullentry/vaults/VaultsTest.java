/*
 * Drives the plugin through the stub server: setup enables it in a temporary plugins folder, and
 * each test scripts a player's permissions, commands, clicks and closes, then checks the open
 * inventory and messages. Server, plugin and players are static and shared, so each test uses its
 * own player name.
 */
package me.nullentry.vaults;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class VaultsTest {

    static Path config;
    static String defaults;

    @BeforeClass
    public static void start() throws Exception {
        Path plugins = Files.createTempDirectory("plugins");
        Bukkit.enable(plugins.toFile());
        config = plugins.resolve("VaultsImproved/config.yml");
        // Read right after enabling, so it holds only the defaults.
        defaults = Files.readString(config);
    }

    static String play(String name, String... lines) {
        for (String line : lines) Bukkit.play(name + " " + line);
        return Bukkit.player(name).getOpenInventory() + " " + Bukkit.player(name).getMessages();
    }

    @Test
    public void startWritesDefaultConfig() {
        assertTrue(defaults.contains("'&8Vaults'"));
    }

    @Test
    public void commandsAnswerByPermissionWithConfigTexts() {
        assertTrue(play("Alex", "/vaults").contains("3: CHEST \"\u00a7aVault 3\""));
        assertEquals("null [\u00a7cNot a number., \u00a7cNo permission.]", play("Bo", "/vault two", "/vault 2"));
    }

    @Test
    public void chooserClicksAreCancelledAndOpenVaults() {
        // The CHEST dropped on slot 0 must be cancelled, so the gray pane stays there.
        assertTrue(play("Sam", "perm vaultsimproved.vault.3", "/vault", "click 0 CHEST", "click 39").contains("0: GRAY"));
        assertEquals("Chest []", play("Sam", "click 3"));
    }

    @Test
    public void closedVaultIsSavedAndShownAgain() throws Exception {
        play("Kim", "perm vaultsimproved.vault.3", "/vault 3", "click 5 CHEST", "click 9 CHEST", "close");
        assertTrue(Files.readString(config).contains(Bukkit.player("Kim").getUniqueId() + ".3"));
        assertEquals("Chest | 5: CHEST | 9: CHEST []", play("Kim", "/vault 3"));
        // Slot 7 is filled in vault 3, and opening vault 4 closes and saves it, as the next line
        // checks.
        assertEquals("Chest []", play("Kim", "click 7 CHEST", "perm vaultsimproved.vault.4", "/vault 4"));
        assertTrue(play("Kim", "/vault 3").contains("7: CHEST"));
    }

}
