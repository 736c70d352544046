// Stand-in for a Bukkit server (stubs/), not a real server.
package standin;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

/** Any inventory: a menu, an ender chest or a player's own (with its held slot). */
final class StandinInventory implements PlayerInventory {
    private final InventoryHolder holder;
    private final ItemStack[] items;
    final String title;
    private int held;

    StandinInventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    /** Non-empty slots: {@code slot=name, ...}, the display name else the material. */
    String slots() {
        StringJoiner j = new StringJoiner(", ");
        for (int i = 0; i < items.length; i++) {
            ItemStack s = items[i];
            if (s == null || s.getType() == Material.AIR) continue;
            String name = s.hasItemMeta() && s.getItemMeta().hasDisplayName() ? s.getItemMeta().getDisplayName() : s.getType().name();
            j.add(i + "=" + name);
        }
        return j.toString();
    }

    public int getSize() { return items.length; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }

    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int k = 0; k < add.length; k++) {
            // Each item takes the first empty slot whole; unlike Bukkit, nothing merges into
            // matching partial stacks or splits by max stack size.
            int i = Arrays.asList(items).indexOf(null);
            if (i < 0) left.put(k, add[k]); else items[i] = add[k];
        }
        return left;
    }

    public ItemStack[] getContents() { return items.clone(); }

    public void setContents(ItemStack[] contents) {
        clear();
        System.arraycopy(contents, 0, items, 0, Math.min(contents.length, items.length));
    }

    public void clear() { Arrays.fill(items, null); }
    public InventoryHolder getHolder() { return holder; }
    public ItemStack getItemInMainHand() { return items[held] != null ? items[held] : new ItemStack(Material.AIR); }
    public int getHeldItemSlot() { return held; }
    /**
     * No range check here; Bukkit throws IllegalArgumentException for a slot outside the hotbar, 0
     * to 8.
     */
    public void setHeldItemSlot(int slot) { held = slot; }

    /** This inventory open over a player's own. */
    final class View extends InventoryView {
        private final StandinPlayer player;

        View(StandinPlayer player) { this.player = player; }

        public Inventory getTopInventory() { return StandinInventory.this; }
        public Inventory getBottomInventory() { return player.inv; }
        public HumanEntity getPlayer() { return player; }
    }
}
