/*
 * Drives a four-step moderation menu: a category picker leads to that category's actions, then, as
 * the action requires, a player picker and a value picker, and finally a command dispatched as the
 * clicking staff member. Clicks are routed by the inventory holder type, which also carries the
 * state each step needs (category, action, target, value choices, report id). Every handled click
 * is cancelled so items can't be taken, permission is rechecked on each click, and the next menu
 * or command is deferred one tick via openLater.
 */
package me.Ixlania.moderationplusplus.listeners;

import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.gui.ActionMenuHolder;
import me.Ixlania.moderationplusplus.gui.CategoryMenuHolder;
import me.Ixlania.moderationplusplus.gui.MenuAction;
import me.Ixlania.moderationplusplus.gui.MenuCategory;
import me.Ixlania.moderationplusplus.gui.MenuCommands;
import me.Ixlania.moderationplusplus.gui.Menus;
import me.Ixlania.moderationplusplus.gui.PlayerMenuHolder;
import me.Ixlania.moderationplusplus.gui.ValueMenuHolder;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.InventoryHolder;

public class MenuListener implements Listener {

    /**
     * Needed as the owner of scheduled tasks.
     */
    private final Main plugin;

    public MenuListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDrag(InventoryDragEvent event) {
        // Drags are cancelled for any viewer without a permission check, since a drag can place
        // items into menu slots.
        if (isOurMenu(event.getInventory().getHolder())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        InventoryHolder holder = event.getInventory().getHolder();
        if (holder instanceof ActionMenuHolder) {
            handleMain(event);
        } else if (holder instanceof CategoryMenuHolder) {
            handleCategory(event);
        } else if (holder instanceof PlayerMenuHolder) {
            handlePlayer(event);
        } else if (holder instanceof ValueMenuHolder) {
            handleValue(event);
        }
        // otherwise: not one of our menus, leave it alone
    }

    // ---------- Step 1. Category picker ----------

    private void handleMain(InventoryClickEvent event) {
        // Cancelled before the permission check so even a non-staff viewer can't take the icons.
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        if (!canUse(player)) { player.closeInventory(); return; }

        // Only react to clicks in our own top inventory, not the player's own bag
        if (!event.getInventory().equals(event.getClickedInventory())) return;

        int slot = event.getSlot();
        // The slot index maps straight into the category array: clicking slot 2 opens
        // Menus.CATEGORIES[2]; negative slots or slots past the last category do nothing.
        if (slot < 0 || slot >= Menus.CATEGORIES.length) return;

        MenuCategory category = Menus.CATEGORIES[slot];
        openLater(() -> Menus.openCategory(player, category));
    }

    // ---------- Step 2. Actions inside a category ----------

    private void handleCategory(InventoryClickEvent event) {
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        if (!canUse(player)) { player.closeInventory(); return; }
        if (!event.getInventory().equals(event.getClickedInventory())) return;

        CategoryMenuHolder holder = (CategoryMenuHolder) event.getInventory().getHolder();
        MenuAction[] actions = Menus.actionsFor(holder.getCategory());
        int slot = event.getSlot();
        // Same slot-to-index rule, against the actions of the category stored in the holder.
        if (slot < 0 || slot >= actions.length) return;

        MenuAction action = actions[slot];

        // Branch order matters: an action needing both a player and a value picks the player
        // first, and handlePlayer then opens the value step.
        if (action.needsPlayer) {
            openLater(() -> Menus.openPlayers(player, action)); // then pick a player
        } else if (action.valueType != null) {
            openLater(() -> Menus.openValue(player, action, null)); // then pick a value
        } else {
            // No target, no value — run it on the sender
            runCommand(player, MenuCommands.selfCommand(action));
        }
    }

    // ---------- Step 3. Player picker ----------

    private void handlePlayer(InventoryClickEvent event) {
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        if (!canUse(player)) { player.closeInventory(); return; }
        if (!event.getInventory().equals(event.getClickedInventory())) return;

        PlayerMenuHolder holder = (PlayerMenuHolder) event.getInventory().getHolder();
        // The holder maps slots to UUIDs captured when the menu was built, so the player is looked
        // up again to catch anyone who left since.
        UUID targetId = holder.getTarget(event.getSlot());
        if (targetId == null) return; // empty slot

        Player target = Bukkit.getPlayer(targetId);
        if (target == null) {
            player.sendMessage("§cThat player is no longer online.");
            player.closeInventory();
            return;
        }

        MenuAction action = holder.getAction();
        if (action.valueType != null) {
            // Needs a value too — ask for it in the next menu
            openLater(() -> Menus.openValue(player, action, targetId));
        } else {
            runCommand(player, MenuCommands.targetCommand(action, target));
        }
    }

    // ---------- Step 4. Value picker (final step — closes the menu) ----------

    private void handleValue(InventoryClickEvent event) {
        event.setCancelled(true);
        Player player = (Player) event.getWhoClicked();
        if (!canUse(player)) { player.closeInventory(); return; }
        if (!event.getInventory().equals(event.getClickedInventory())) return;

        ValueMenuHolder holder = (ValueMenuHolder) event.getInventory().getHolder();
        String value = holder.getValue(event.getSlot());
        if (value == null) return; // not a choice slot

        MenuAction action = holder.getAction();
        // Stays null for actions without a target, and MenuCommands.valueCommand receives it that
        // way.
        String targetName = null;
        if (action.needsPlayer) {
            UUID targetId = holder.getTargetId();
            // A missing target id is treated the same as an offline target.
            Player target = (targetId != null) ? Bukkit.getPlayer(targetId) : null;
            if (target == null) {
                player.sendMessage("§cThat player is no longer online.");
                player.closeInventory();
                return;
            }
            targetName = target.getName();
        }
        runCommand(player, MenuCommands.valueCommand(action, targetName, value));

        // If this was opened from a report and it was a punishment, close + notify that report.
        if (holder.getReportId() != -1 && MenuCommands.isPunishment(action)) {
            Main.reports.closeAndNotify(holder.getReportId(), player.getName());
        }
    }

    // ---------- helpers ----------

    private void runCommand(Player player, String command) {
        // Closed first on every path, including when no command applies.
        player.closeInventory();
        if (command == null) return;
        // Dispatched as the player, so the command runs under that player's own permissions.
        openLater(() -> Bukkit.dispatchCommand(player, command));
    }

    /** Schedule the next open a tick later so we never replace/close one menu from inside its own click. */
    private void openLater(Runnable task) {
        Bukkit.getScheduler().runTask(plugin, task);
    }

    /**
     * Used only for drags; onClick routes with its own instanceof checks, which must list the same
     * four holder types.
     */
    private boolean isOurMenu(InventoryHolder holder) {
        if (!(holder instanceof ActionMenuHolder)
                && !(holder instanceof CategoryMenuHolder)
                && !(holder instanceof PlayerMenuHolder)
                && !(holder instanceof ValueMenuHolder)) return false;
        return true;
    }

    private boolean canUse(Player player) {
        // Same staff test as the other listeners, rechecked on every click so someone who loses
        // staff status mid-menu is shut out.
        return player.isOp() || Main.opAdmins.contains(player.getUniqueId());
    }
}
