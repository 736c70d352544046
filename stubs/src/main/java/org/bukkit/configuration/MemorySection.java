// Stand-in (stubs/) of the Bukkit API.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();
    /** Values that getters fall back to; only a root section has them. */
    protected MemorySection defaults;

    @Override
    public Set<String> getKeys(boolean deep) {
        // Keys of the defaults are never added here, where Bukkit adds them when the root's
        // copyDefaults option is on.
        Set<String> keys = new LinkedHashSet<>();
        map.forEach((k, v) -> {
            keys.add(k);
            if (deep && v instanceof MemorySection s) s.getKeys(true).forEach(sub -> keys.add(k + "." + sub));
        });
        return keys;
    }

    /** The value at a path, else the default, else null. */
    protected Object get(String path) {
        Object v = find(path);
        // A child section got by path has no defaults, so it never falls back, unlike Bukkit,
        // where each section reads the root's defaults at its full path.
        return v == null && defaults != null ? defaults.find(path) : v;
    }

    private Object find(String path) {
        int dot = path.indexOf('.');
        Object v = map.get(dot < 0 ? path : path.substring(0, dot));
        return dot < 0 ? v : v instanceof MemorySection s ? s.find(path.substring(dot + 1)) : null;
    }

    @Override
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) map.remove(path);
            else map.put(path, value instanceof Map<?, ?> m ? fromMap(m) : value);
            return;
        }
        Object child = map.get(path.substring(0, dot));
        if (!(child instanceof MemorySection)) {
            if (value == null) return;
            child = new MemorySection();
            map.put(path.substring(0, dot), child);
        }
        ((MemorySection) child).set(path.substring(dot + 1), value);
    }

    @Override
    public void addDefault(String path, Object value) {
        if (defaults == null) defaults = new MemorySection();
        defaults.set(path, value);
    }

    @Override
    public boolean isConfigurationSection(String path) { return get(path) instanceof ConfigurationSection; }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection s ? s : null;
    }

    @Override
    public String getString(String path) { return getString(path, null); }

    @Override
    public String getString(String path, String def) {
        Object v = get(path);
        return v == null || v instanceof MemorySection ? def : String.valueOf(v);
    }

    @Override
    public int getInt(String path) { return getInt(path, 0); }

    @Override
    public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }

    @Override
    public long getLong(String path) { return get(path) instanceof Number n ? n.longValue() : 0L; }

    @Override
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }

    @Override
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> l) {
            // Any non-null element is turned into text, where Bukkit keeps only strings and
            // primitive wrappers.
            for (Object o : l) if (o != null) list.add(String.valueOf(o));
        }
        return list;
    }

    /** Sets every default that has no value of its own. */
    protected void copyDefaults() {
        if (defaults == null) return;
        for (String key : defaults.getKeys(true)) {
            Object v = defaults.find(key);
            if (!(v instanceof MemorySection) && find(key) == null) set(key, v);
        }
    }

    /** Plain maps and lists, as YAML writes them. */
    public Map<String, Object> toMap() {
        Map<String, Object> out = new LinkedHashMap<>();
        map.forEach((k, v) -> out.put(k, v instanceof MemorySection s ? s.toMap() : v));
        return out;
    }

    protected void putAll(Map<?, ?> m) {
        m.forEach((k, v) -> map.put(String.valueOf(k), v instanceof Map<?, ?> sub ? fromMap(sub) : v));
    }

    protected static MemorySection fromMap(Map<?, ?> m) {
        MemorySection s = new MemorySection();
        s.putAll(m);
        return s;
    }
}
