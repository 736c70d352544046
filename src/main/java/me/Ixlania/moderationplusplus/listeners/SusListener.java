/*
 * Routes inventory clicks from five moderation menus to per-menu handlers, and turns two kinds of
 * follow-up chat line into report edits or name searches. Each click handler cancels the click
 * first. It then ignores the click unless the clicker is an operator or listed in Main.opAdmins,
 * and the click landed in the menu itself. Menu changes and commands are scheduled onto the next
 * server tick through openLater. Chat input arrives on the async chat thread and is handed back to
 * the main thread with runTask. The two pending collections carry state between a menu click and
 * the chat line that completes it.
 */
package me.Ixlania.moderationplusplus.listeners;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.gui.MenuAction;
import me.Ixlania.moderationplusplus.gui.MenuCommands;
import me.Ixlania.moderationplusplus.gui.Menus;
import me.Ixlania.moderationplusplus.gui.PlayerActionsHolder;
import me.Ixlania.moderationplusplus.gui.PlayersMenuHolder;
import me.Ixlania.moderationplusplus.gui.ReportCategoryHolder;
import me.Ixlania.moderationplusplus.gui.ReportMenuHolder;
import me.Ixlania.moderationplusplus.gui.SusMenuHolder;
import me.Ixlania.moderationplusplus.gui.SusMenus;
import me.Ixlania.moderationplusplus.reports.Report;
import me.Ixlania.moderationplusplus.reports.ReportCategory;
import me.Ixlania.moderationplusplus.reports.ReportStatus;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.InventoryHolder;

/** Handles clicks and reason-edit / search chat input for the Sus menus. */
public class SusListener implements Listener {

    /**
     * Owning plugin, needed only as the task owner for every scheduler call in this listener.
     */
    private final Main plugin;
    /**
     * Maps an admin to the report whose reason they will type next; entries are removed when the
     * next chat line arrives. Concurrent: the async chat thread reads and removes.
     */
    private final Map<UUID, Integer> pendingReason = new ConcurrentHashMap<>();
    /**
     * Admins whose next chat line is taken as a name search rather than sent to chat; concurrent
     * for the same reason.
     */
    private final Set<UUID> pendingSearch = ConcurrentHashMap.newKeySet();

    public SusListener(Main plugin) {
        this.plugin = plugin;
    }

    // ----------------------------------------------------------------------
    // Cancel items from being dragged into our menus
    // ----------------------------------------------------------------------
    @EventHandler
    public void onDrag(InventoryDragEvent event) {
        // Cancels the whole drag whenever the event's inventory belongs to any of the holder types
        // checked in isOurMenu, so no item can be dragged into these menus.
        if (isOurMenu(event.getInventory().getHolder())) event.setCancelled(true);
    }

    // ----------------------------------------------------------------------
    // Clicks
    // ----------------------------------------------------------------------
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        InventoryHolder holder = event.getInventory().getHolder();
        // Picks the handler by the holder type of the clicked view's inventory; clicks in any
        // other inventory pass through untouched.
        if (holder instanceof SusMenuHolder) handleSus(event);
        else if (holder instanceof ReportMenuHolder) handleReport(event);
        else if (holder instanceof ReportCategoryHolder) handleCategoryPick(event);
        else if (holder instanceof PlayerActionsHolder) handlePlayerActions(event);
        else if (holder instanceof PlayersMenuHolder) handlePlayerList(event);
    }

    private void handlePlayerList(InventoryClickEvent event) {
        // Cancelled before the permission check, so even a player who cannot use the menu is
        // unable to move items out of it.
        event.setCancelled(true);
        Player admin = (Player) event.getWhoClicked();
        // The equality test drops clicks in the player's own inventory below the menu; those stay
        // cancelled but do nothing.
        if (!canUse(admin) || !event.getInventory().equals(event.getClickedInventory())) return;

        PlayersMenuHolder holder = (PlayersMenuHolder) event.getInventory().getHolder();
        // The holder maps a slot to a player UUID; a slot with no player gives null and the click
        // is ignored.
        UUID targetId = holder.getPlayer(event.getSlot());
        if (targetId == null) return;

        // Passes -1 as the report id, so the actions menu is not tied to a report and a punishment
        // chosen there closes no report.
        openLater(() -> SusMenus.openPlayerActions(admin, targetId, -1));
    }

    private void handleSus(InventoryClickEvent event) {
        event.setCancelled(true);
        Player admin = (Player) event.getWhoClicked();
        if (!canUse(admin) || !event.getInventory().equals(event.getClickedInventory())) return;

        SusMenuHolder holder = (SusMenuHolder) event.getInventory().getHolder();
        int slot = event.getSlot();

        // Fixed control slots are matched first; any other slot is looked up as a report entry in
        // the default branch.
        switch (slot) {
            // Paging keeps all three current filters and moves the page by one in either
            // direction.
            case SusMenus.PREV_SLOT -> openLater(() -> SusMenus.openSus(admin, holder.getStatusFilter(),
                holder.getCategoryFilter(), holder.getNameFilter(), holder.getPage() - 1));
            case SusMenus.NEXT_SLOT -> openLater(() -> SusMenus.openSus(admin, holder.getStatusFilter(),
                holder.getCategoryFilter(), holder.getNameFilter(), holder.getPage() + 1));
            case SusMenus.FILTER_STATUS_SLOT -> {
                // Cycling the status filter resets the page to 0, and the category filter below
                // does the same; for example, a filter change made on page 3 opens page 0.
                ReportStatus next = SusMenus.nextStatus(holder.getStatusFilter());
                openLater(() -> SusMenus.openSus(admin, next,
                    holder.getCategoryFilter(), holder.getNameFilter(), 0));
            }
            case SusMenus.FILTER_CATEGORY_SLOT -> {
                ReportCategory next = SusMenus.nextCategory(holder.getCategoryFilter());
                openLater(() -> SusMenus.openSus(admin, holder.getStatusFilter(),
                    next, holder.getNameFilter(), 0));
            }
            case SusMenus.SEARCH_SLOT -> {
                // Marks the admin so onChat takes their next chat line as the search text; the
                // inventory is closed so they can type.
                pendingSearch.add(admin.getUniqueId());
                admin.closeInventory();
                admin.sendMessage("\u00a7eType a player name to search, "
                    + "or \u00a7ccancel\u00a7e / \u00a7cclear\u00a7e.");
            }
            default -> {
                Integer reportId = holder.getReport(slot);
                if (reportId == null) return;

                // The report is fetched again by id, so a report removed since the menu was drawn
                // opens nothing.
                Report r = Main.reports.getById(reportId);
                if (r != null) openLater(() -> SusMenus.openReport(admin, r));
            }
        }
    }

    private void handleReport(InventoryClickEvent event) {
        event.setCancelled(true);
        Player admin = (Player) event.getWhoClicked();
        if (!canUse(admin) || !event.getInventory().equals(event.getClickedInventory())) return;

        ReportMenuHolder holder = (ReportMenuHolder) event.getInventory().getHolder();
        // The holder keeps only the report id; a null lookup means the report is gone, so the menu
        // closes instead of acting on it.
        Report r = Main.reports.getById(holder.getReportId());
        if (r == null) {
            admin.closeInventory();
            return;
        }

        switch (event.getSlot()) {
            case SusMenus.TP_SLOT -> teleportTo(admin, r);
            case SusMenus.ACTIONS_SLOT -> openLater(() -> SusMenus.openPlayerActions(admin, r.getReportedId(), r.getId()));
            case SusMenus.STATUS_OPEN_SLOT -> setStatus(admin, r, ReportStatus.OPEN);
            case SusMenus.STATUS_INSUFFICIENT_SLOT -> setStatus(admin, r, ReportStatus.INSUFFICIENT);
            case SusMenus.STATUS_NEED_SLOT -> setStatus(admin, r, ReportStatus.NEED_ACTION);
            case SusMenus.STATUS_CLOSED_SLOT -> setStatus(admin, r, ReportStatus.CLOSED);
            case SusMenus.CATEGORY_SLOT -> openLater(() -> SusMenus.openCategoryPick(admin, r));
            case SusMenus.REASON_SLOT -> {
                // Records which report the next chat line edits; onChat removes the entry when
                // that line arrives, whatever its text.
                pendingReason.put(admin.getUniqueId(), r.getId());
                admin.closeInventory();
                admin.sendMessage("\u00a7eType the new reason in chat, or type \u00a7ccancel\u00a7e.");
            }
            // Back always returns to the list with the OPEN status filter and no category or name
            // filter, not to the filters the admin had before.
            case SusMenus.BACK_SLOT -> openLater(() -> SusMenus.openSus(admin, ReportStatus.OPEN, null, null, 0));
        }
    }

    private void handleCategoryPick(InventoryClickEvent event) {
        event.setCancelled(true);
        Player admin = (Player) event.getWhoClicked();
        if (!canUse(admin) || !event.getInventory().equals(event.getClickedInventory())) return;

        ReportCategoryHolder holder = (ReportCategoryHolder) event.getInventory().getHolder();
        Report r = Main.reports.getById(holder.getReportId());
        if (r == null) {
            admin.closeInventory();
            return;
        }

        // The slot number is used directly as the category ordinal; for example, a click on slot 2
        // picks the third constant, and slots past the last category are ignored.
        ReportCategory[] cats = ReportCategory.values();
        int slot = event.getSlot();
        if (slot < 0 || slot >= cats.length) return;

        r.setCategory(cats[slot]);
        Main.reports.save();
        admin.sendMessage("\u00a7aCategory changed to " + cats[slot].title + ".");
        openLater(() -> SusMenus.openReport(admin, r));
    }

    private void handlePlayerActions(InventoryClickEvent event) {
        event.setCancelled(true);
        Player admin = (Player) event.getWhoClicked();
        if (!canUse(admin) || !event.getInventory().equals(event.getClickedInventory())) return;

        PlayerActionsHolder holder = (PlayerActionsHolder) event.getInventory().getHolder();
        // Same slot-to-index scheme as the category picker: slot n runs the nth entry of
        // targetActions.
        MenuAction[] actions = SusMenus.targetActions();
        int slot = event.getSlot();
        if (slot < 0 || slot >= actions.length) return;

        MenuAction action = actions[slot];
        // The target must be online for both value and command actions; if they left, the admin is
        // told and the menu closes.
        Player target = Bukkit.getPlayer(holder.getTargetId());
        if (target == null) {
            admin.sendMessage("\u00a7cThat player is no longer online.");
            admin.closeInventory();
            return;
        }

        // Actions that need a value open a second menu carrying the target and report id forward,
        // instead of running a command now.
        if (action.valueType != null) {
            openLater(() -> Menus.openValue(admin, action, holder.getTargetId(), holder.getReportId()));
            return;
        }

        admin.closeInventory();
        // A null command means nothing is dispatched, but the punishment check below still runs.
        String cmd = MenuCommands.targetCommand(action, target);
        if (cmd != null) {
            // Dispatched on the next tick as the admin, so the command runs with the admin's own
            // permissions after the inventory has closed.
            openLater(() -> Bukkit.dispatchCommand(admin, cmd));
        }

        // A punishment on a report-linked player closes that report,
        // crediting the admin who acted.
        if (holder.getReportId() != -1 && MenuCommands.isPunishment(action)) {
            Main.reports.closeAndNotify(holder.getReportId(), admin.getName());
        }
    }

    // ----------------------------------------------------------------------
    // Chat input for the reason and search fields
    // ----------------------------------------------------------------------
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player admin = event.getPlayer();
        UUID id = admin.getUniqueId();

        // A pending reason edit is checked before a pending search, so if both are set the reason
        // takes this line and the search waits for the next one.
        if (pendingReason.containsKey(id)) {
            event.setCancelled(true);
            // Removed here on the async thread, so only one chat line is consumed even though the
            // scheduled task runs later.
            int reportId = pendingReason.remove(id);
            String message = event.getMessage();
            // Report changes, saving and messages are moved to the main thread, since this handler
            // runs on the async chat thread.
            Bukkit.getScheduler().runTask(plugin, () -> {
                // The word cancel, in any case, aborts the edit without reopening the report menu.
                if (message.equalsIgnoreCase("cancel")) {
                    admin.sendMessage("\u00a77Reason edit cancelled.");
                    return;
                }
                Report r = Main.reports.getById(reportId);
                if (r == null) {
                    admin.sendMessage("\u00a7cThat report no longer exists.");
                    return;
                }
                // Any other text becomes the new reason exactly as typed.
                r.setReason(message);
                Main.reports.save();
                admin.sendMessage("\u00a7aReason updated.");
                SusMenus.openReport(admin, r);
            });
            return;
        }

        if (pendingSearch.contains(id)) {
            event.setCancelled(true);
            pendingSearch.remove(id);
            String message = event.getMessage();
            Bukkit.getScheduler().runTask(plugin, () -> {
                // Cancel and clear both reopen the list with the OPEN filter and page 0; only
                // cancel also prints a message.
                if (message.equalsIgnoreCase("cancel")) {
                    admin.sendMessage("\u00a77Search cancelled.");
                    SusMenus.openSus(admin, ReportStatus.OPEN, null, null, 0);
                } else if (message.equalsIgnoreCase("clear")) {
                    SusMenus.openSus(admin, ReportStatus.OPEN, null, null, 0);
                } else {
                    // Any other text becomes the name filter, with status and category filters set
                    // to null and the page reset to 0.
                    SusMenus.openSus(admin, null, null, message, 0);
                }
            });
        }
    }

    // ----------------------------------------------------------------------
    // Actions
    // ----------------------------------------------------------------------
    private void teleportTo(Player admin, Report r) {
        Player target = Bukkit.getPlayer(r.getReportedId());
        if (target == null) {
            admin.sendMessage("\u00a7cThat player is offline.");
            return;
        }
        // Spectator mode is set before the teleport and is not restored here, so the admin stays
        // in spectator afterwards.
        admin.setGameMode(GameMode.SPECTATOR);
        admin.teleport(target.getLocation());
        admin.closeInventory();
        admin.sendMessage("\u00a7aTeleported to " + target.getName() + " in spectator mode.");
    }

    private void setStatus(Player admin, Report r, ReportStatus status) {
        // The new status is saved before anyone is told, so the reporter's message matches the
        // stored state.
        r.setStatus(status);
        Main.reports.save();
        admin.sendMessage("\u00a7aStatus set to " + status.title + ".");

        // Tell the reporter about the status change
        Player reporter = Bukkit.getPlayer(r.getReporterId());
        // Only an online reporter is notified; this method sends nothing to one who is offline.
        if (reporter != null) {
            reporter.sendMessage("\u00a7eYour report on \u00a7f" + r.getReportedName()
                + " \u00a7eis now: " + status.color + status.title);
        }
        openLater(() -> SusMenus.openReport(admin, r));
    }

    /** Run a task on the next tick, outside the inventory-click handler. */
    private void openLater(Runnable task) {
        // Also used for commands and menu switches, which keeps every inventory open and close out
        // of the click event itself.
        Bukkit.getScheduler().runTask(plugin, task);
    }

    private boolean isOurMenu(InventoryHolder holder) {
        // Lists the same five holder types that onClick dispatches on.
        return holder instanceof SusMenuHolder || holder instanceof ReportMenuHolder
            || holder instanceof ReportCategoryHolder
            || holder instanceof PlayerActionsHolder
            || holder instanceof PlayersMenuHolder;
    }

    private boolean canUse(Player player) {
        // Access needs either server operator status or an entry in Main.opAdmins.
        return player.isOp() || Main.opAdmins.contains(player.getUniqueId());
    }
}
