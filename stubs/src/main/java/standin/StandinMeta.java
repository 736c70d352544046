// Stand-in for a Bukkit server (stubs/), not a real server.
package standin;

import java.util.*;

import org.bukkit.NamespacedKey;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.*;

/** Item meta of every material: its name and its own data container; lore and skull owner are not kept (nothing reads them). */
final class StandinMeta implements SkullMeta, PersistentDataContainer {
    private String name;
    private final Map<NamespacedKey, Object> data = new HashMap<>();

    public boolean hasDisplayName() { return name != null; }
    public String getDisplayName() { return name; }
    public void setDisplayName(String name) { this.name = name; }
    public void setLore(List<String> lore) { }
    public boolean setOwningPlayer(OfflinePlayer owner) { return true; }

    public PersistentDataContainer getPersistentDataContainer() { return this; }
    public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) { data.put(key, value); }
    public <P, C> boolean has(NamespacedKey key, PersistentDataType<P, C> type) { return type.getComplexType().isInstance(data.get(key)); }

    public StandinMeta clone() {
        StandinMeta m = new StandinMeta();
        m.name = name;
        m.data.putAll(data);
        return m;
    }
}
