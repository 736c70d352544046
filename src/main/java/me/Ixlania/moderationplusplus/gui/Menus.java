/*
 * Builds and opens the staff panel's chest menus: the category list, a category's actions, a
 * picker of online players and a picker of values for an action. Each menu gets a holder object
 * carrying what a later click needs, such as the category, the action, the target or a slot map,
 * and create links that holder to its inventory. Items go in list order from slot 0, so slot i of
 * the main menu is CATEGORIES[i] and slot i of a category menu is actionsFor(category)[i].
 */
package me.Ixlania.moderationplusplus.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** Builds the staff panel: categories, a category's actions, a player picker, a value picker. */
public class Menus {
    /**
     * Its order is the main menu's slot order.
     */
    public static final MenuCategory[] CATEGORIES = MenuCategory.values();

    /** Base of the menu holders: each is linked to its inventory right after it is made. */
    abstract static class Holder implements InventoryHolder {
        /**
         * Null until create stores the inventory made for this holder.
         */
        private Inventory inventory;

        public void setInventory(Inventory inventory) { this.inventory = inventory; }
        @Override
        public Inventory getInventory() { return inventory; }
    }

    public static void openMain(Player player) {
        player.openInventory(create(new ActionMenuHolder(), "§8Staff Panel",
                Arrays.stream(CATEGORIES).map(c -> named(c.icon, c.title)).toList()));
    }

    public static void openCategory(Player player, MenuCategory category) {
        player.openInventory(create(new CategoryMenuHolder(category), "§8" + category.title,
                Arrays.stream(actionsFor(category)).map(a -> named(a.icon, a.title)).toList()));
    }

    /**
     * Keeps MenuAction declaration order, so SELF gives VANISH, GOD, FLY, STAFFMODE, SPEED,
     * GAMEMODE in slots 0 to 5.
     */
    public static MenuAction[] actionsFor(MenuCategory category) {
        return Arrays.stream(MenuAction.values()).filter(a -> a.category == category).toArray(MenuAction[]::new);
    }

    public static void openPlayers(Player player, MenuAction action) {
        PlayerMenuHolder holder = new PlayerMenuHolder(action);
        List<ItemStack> heads = new ArrayList<>();
        for (Player online : Bukkit.getOnlinePlayers()) {
            // Records the slot before adding the head, so heads.size() is the slot this head will
            // land in: the first player maps to 0, the second to 1.
            holder.setTarget(heads.size(), online.getUniqueId());
            ItemStack head = named(Material.PLAYER_HEAD, online.getName());
            // A PLAYER_HEAD item's meta is a SkullMeta, which lets the head show the online
            // player's skin.
            SkullMeta meta = (SkullMeta) head.getItemMeta();
            meta.setOwningPlayer(online);
            head.setItemMeta(meta);
            heads.add(head);
        }
        player.openInventory(create(holder, "§8" + action.title + ": pick a player", heads));
    }

    public static void openValue(Player player, MenuAction action, UUID targetId) {
        // -1 stands for a value picker opened without a report, the same convention
        // PlayerActionsHolder uses.
        openValue(player, action, targetId, -1);
    }

    public static void openValue(Player player, MenuAction action, UUID targetId, int reportId) {
        // A switch expression without default must name every ValueType constant, so a new
        // constant there needs its own choices here.
        String choices = switch (action.valueType) {
            case SPEED -> "1 2 3 4 5 6 7 8 9 10";
            case GAMEMODE -> "survival creative adventure spectator";
            case DURATION -> "10m 30m 1h 6h 1d 7d 30d";
            case SECONDS -> "0 3 5 10 30 60";
        };
        ValueMenuHolder holder = new ValueMenuHolder(action, targetId, reportId);
        List<ItemStack> items = new ArrayList<>();
        for (String choice : choices.split(" ")) {
            // Same slot trick as the player picker: each choice string is stored under the slot
            // its item is about to take.
            holder.setValue(items.size(), choice);
            items.add(named(action.icon, choice));
        }
        holder.setInventory(create(holder, "§8" + action.title, items));
        player.openInventory(holder.getInventory());
    }

    /** A chest of whole rows (9 to 54 slots) with the items from slot 0 (any past 54 left out), linked to a Holder. */
    private static Inventory create(InventoryHolder holder, String title, List<ItemStack> items) {
        // Rounds up to whole rows of 9 within 9 to 54 slots: 10 items give (10+8)/9*9 = 18, none
        // gives 0 raised to 9, and 60 give 63 capped at 54.
        Inventory inv = Bukkit.createInventory(holder, Math.min(54, Math.max(9, (items.size() + 8) / 9 * 9)), title);
        for (int i = 0; i < items.size() && i < 54; i++) inv.setItem(i, items.get(i));
        // Only Holder subclasses keep their inventory; any other InventoryHolder is left as given.
        if (holder instanceof Holder h) h.setInventory(inv);
        return inv;
    }

    private static ItemStack named(Material material, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        // §e is the legacy colour code for yellow.
        meta.setDisplayName("§e" + name);
        item.setItemMeta(meta);
        return item;
    }
}
