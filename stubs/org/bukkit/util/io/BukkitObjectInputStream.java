// Stand-in for Bukkit's BukkitObjectInputStream.
package org.bukkit.util.io;

import java.io.*;

public class BukkitObjectInputStream extends ObjectInputStream {
    /**
     * Adds no Bukkit wrapper handling.
     */
    public BukkitObjectInputStream(InputStream in) throws IOException { super(in); }
}
