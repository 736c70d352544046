// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() { return options; }

    public abstract String saveToString();

    public abstract void loadFromString(String contents);

    public void save(File file) throws IOException {
        if (options.copyDefaults()) copyDefaults();
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    public void load(File file) throws IOException {
        // Malformed YAML comes out as an unchecked SnakeYAML exception, where Bukkit throws the
        // checked InvalidConfigurationException.
        loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
    }
}
