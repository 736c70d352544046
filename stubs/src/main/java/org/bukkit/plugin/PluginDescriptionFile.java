// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final Map<String, Map<String, Object>> commands;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = new Yaml().load(stream);
        // A missing name, version or main becomes the text "null" here, where Bukkit throws
        // InvalidDescriptionException.
        name = String.valueOf(map.get("name"));
        version = String.valueOf(map.get("version"));
        main = String.valueOf(map.get("main"));
        Object cmds = map.get("commands");
        commands = cmds instanceof Map ? (Map<String, Map<String, Object>>) cmds : new LinkedHashMap<>();
    }

    public String getName() { return name; }

    public String getVersion() { return version; }

    public String getMain() { return main; }

    public Map<String, Map<String, Object>> getCommands() { return commands; }
}
