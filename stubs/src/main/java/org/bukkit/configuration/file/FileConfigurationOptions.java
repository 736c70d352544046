// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private boolean copyDefaults;

    public boolean copyDefaults() { return copyDefaults; }

    /** When true, saving writes every default that has no value of its own. */
    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
