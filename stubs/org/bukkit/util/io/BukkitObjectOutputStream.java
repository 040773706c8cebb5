// Stand-in for Bukkit's BukkitObjectOutputStream.
package org.bukkit.util.io;

import java.io.*;

public class BukkitObjectOutputStream extends ObjectOutputStream {
    /**
     * Adds no Bukkit wrapper handling.
     */
    public BukkitObjectOutputStream(OutputStream out) throws IOException { super(out); }
}
