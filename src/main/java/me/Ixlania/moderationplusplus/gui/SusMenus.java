/*
 * Builds the chest-inventory screens for browsing and handling reports, and supplies the steps
 * used to cycle the status and category filters. Each open method follows the same order: create a
 * holder, create the inventory with that holder, give the inventory back to the holder, fill the
 * slots, then open it for the admin. Holders record which report id or player UUID sits in each
 * slot, so a clicked slot can be mapped back to its data. The public slot constants are the shared
 * layout for the report screen and the reports list. The reports list takes its entries from
 * Main.reports, clamps the page number, and shows up to 45 heads above a bottom control row.
 */
package me.Ixlania.moderationplusplus.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;
import me.Ixlania.moderationplusplus.reports.Report;
import me.Ixlania.moderationplusplus.reports.ReportCategory;
import me.Ixlania.moderationplusplus.reports.ReportStatus;
import me.Ixlania.moderationplusplus.util.TimeUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builders and filter cycling for the report GUIs.
 */
public class SusMenus {

    /**
     * Rows 0 to 4 of the 54-slot list (5 × 9 = 45) hold report heads, which leaves the bottom row
     * from slot 45 free for the controls.
     */
    private static final int PER_PAGE = 45;

    // report actions layout
    public static final int INFO_SLOT = 4;
    public static final int TP_SLOT = 10;
    public static final int ACTIONS_SLOT = 12;
    public static final int CATEGORY_SLOT = 14;
    public static final int REASON_SLOT = 16;
    public static final int STATUS_OPEN_SLOT = 19;
    public static final int STATUS_INSUFFICIENT_SLOT = 20;
    public static final int STATUS_NEED_SLOT = 21;
    public static final int STATUS_CLOSED_SLOT = 22;
    public static final int BACK_SLOT = 26;

    // reports page layout
    public static final int PREV_SLOT = 45;
    public static final int FILTER_STATUS_SLOT = 47;
    public static final int FILTER_CATEGORY_SLOT = 48;
    public static final int SEARCH_SLOT = 49;
    public static final int PAGE_SLOT = 50;
    public static final int NEXT_SLOT = 53;

    public static void openSus(Player admin, ReportStatus statusFilter, ReportCategory categoryFilter, String nameFilter, int page) {
        List<Report> list = Main.reports.filter(statusFilter, categoryFilter, nameFilter);
        // Ceiling division with a floor of one, so an empty list still shows page 1/1; for
        // example, 46 reports give (46 + 44) / 45 = 2 pages.
        int totalPages = Math.max(1, (list.size() + PER_PAGE - 1) / PER_PAGE);
        // Clamps the page into range, so a page that is too high after the filter shrinks the list
        // lands on the last valid page instead of showing nothing.
        if (page < 0) page = 0;
        if (page >= totalPages) page = totalPages - 1;

        // The holder must exist before createInventory so it can be attached, and setInventory
        // then links it back to the new inventory.
        SusMenuHolder holder = new SusMenuHolder(statusFilter, categoryFilter, nameFilter, page);
        Inventory inv = Bukkit.createInventory(holder, 54, "§8Reports");
        holder.setInventory(inv);

        // For example, page 1 starts at list index 45, and a partly filled last page stops at the
        // break below.
        int start = page * PER_PAGE;
        for (int i = 0; i < PER_PAGE; i++) {
            int index = start + i;
            if (index >= list.size()) break;
            Report r = list.get(index);
            inv.setItem(i, reportHead(r));
            // Slot i is mapped to the report id, so the holder can tell which report a head in
            // that slot stands for.
            holder.setReport(i, r.getId());
        }

        // A null filter means "All" and is shown as a hopper, matching the null step in the
        // cycling methods below.
        inv.setItem(FILTER_STATUS_SLOT, named(statusFilter == null ? Material.HOPPER : statusFilter.icon,
                "§eStatus: §f" + (statusFilter == null ? "All" : statusFilter.title), "§7Click to cycle"));
        inv.setItem(FILTER_CATEGORY_SLOT, named(categoryFilter == null ? Material.HOPPER : categoryFilter.icon,
                "§eCategory: §f" + (categoryFilter == null ? "All" : categoryFilter.title), "§7Click to cycle"));
        inv.setItem(SEARCH_SLOT, named(Material.OAK_SIGN, "§eSearch: §f" + (nameFilter == null ? "none" : nameFilter),
                "§7Click to search a player"));
        inv.setItem(PAGE_SLOT, named(Material.PAPER, "§ePage " + (page + 1) + "/" + totalPages, "§7" + list.size() + " report(s)"));

        // Each arrow is placed only when a page exists in that direction, so the first and last
        // pages leave those slots empty.
        if (page > 0) inv.setItem(PREV_SLOT, named(Material.ARROW, "§7Previous page"));
        if (page < totalPages - 1) inv.setItem(NEXT_SLOT, named(Material.ARROW, "§7Next page"));
        // Slot 22 lies in the middle of the head area, which is empty when the list is.
        if (list.isEmpty()) inv.setItem(22, named(Material.BARRIER, "§cNo reports match this filter."));

        admin.openInventory(inv);
    }

    public static void openReport(Player admin, Report r) {
        ReportMenuHolder holder = new ReportMenuHolder(r.getId());
        Inventory inv = Bukkit.createInventory(holder, 27, "§8Report #" + r.getId());
        holder.setInventory(inv);

        inv.setItem(INFO_SLOT, infoItem(r));
        inv.setItem(TP_SLOT, named(Material.ENDER_PEARL, "§bTeleport To", "§7Spectate the reported player"));
        inv.setItem(ACTIONS_SLOT, named(Material.DIAMOND_SWORD, "§cActions on Player", "§7Punish / moderate " + r.getReportedName()));
        inv.setItem(CATEGORY_SLOT, named(Material.BOOK, "§eChange Category", "§7Currently: " + r.getCategory().title));
        inv.setItem(REASON_SLOT, named(Material.NAME_TAG, "§eChange Reason", "§7Type a new reason in chat"));

        // Four status buttons are built by one helper, and only the one that matches the report's
        // current status is labelled as current.
        inv.setItem(STATUS_OPEN_SLOT, statusButton(r, ReportStatus.OPEN));
        inv.setItem(STATUS_INSUFFICIENT_SLOT, statusButton(r, ReportStatus.INSUFFICIENT));
        inv.setItem(STATUS_NEED_SLOT, statusButton(r, ReportStatus.NEED_ACTION));
        inv.setItem(STATUS_CLOSED_SLOT, statusButton(r, ReportStatus.CLOSED));

        inv.setItem(BACK_SLOT, named(Material.ARROW, "§7Back to reports"));
        admin.openInventory(inv);
    }

    public static void openCategoryPick(Player admin, Report r) {
        ReportCategoryHolder holder = new ReportCategoryHolder(r.getId());
        Inventory inv = Bukkit.createInventory(holder, 18, "§8Change Category");
        holder.setInventory(inv);
        // Categories fill slots in declaration order, so slot index equals ordinal; the 18-slot
        // menu has room for at most 18 categories.
        ReportCategory[] cats = ReportCategory.values();
        for (int i = 0; i < cats.length; i++) {
            inv.setItem(i, named(cats[i].icon, "§e" + cats[i].title));
        }
        admin.openInventory(inv);
    }

    public static void openPlayerActions(Player admin, UUID targetId, int reportId) {
        PlayerActionsHolder holder = new PlayerActionsHolder(targetId, reportId);
        // Slot i holds actions[i], so the order returned by targetActions is the slot-to-action
        // mapping.
        MenuAction[] actions = targetActions();
        Inventory inv = Bukkit.createInventory(holder, roundUp(actions.length), "§8Actions on Player");
        holder.setInventory(inv);
        for (int i = 0; i < actions.length; i++) {
            inv.setItem(i, named(actions[i].icon, "§e" + actions[i].title));
        }
        admin.openInventory(inv);
    }

    public static void openPlayerList(Player admin) {
        List<Player> online = new ArrayList<Player>(Bukkit.getOnlinePlayers());
        PlayersMenuHolder holder = new PlayersMenuHolder();
        // The menu is sized from the online count and capped at 54 slots; the break below drops
        // any players beyond 54.
        Inventory inv = Bukkit.createInventory(holder, roundUp(online.size()), "§8Online Players");
        holder.setInventory(inv);
        int slot = 0;
        for (Player p : online) {
            if (slot >= 54) break;
            ItemStack head = new ItemStack(Material.PLAYER_HEAD);
            SkullMeta meta = (SkullMeta) head.getItemMeta();
            meta.setOwningPlayer(p);
            meta.setDisplayName("§a" + p.getName());
            head.setItemMeta(meta);
            inv.setItem(slot, head);
            holder.setPlayer(slot, p.getUniqueId());
            slot++;
        }
        admin.openInventory(inv);
    }

    /** Actions that need a player target. */
    public static MenuAction[] targetActions() {
        // Keeps the enum's declaration order, so the same call always yields the same order for
        // slot indices.
        List<MenuAction> list = new ArrayList<MenuAction>();
        for (MenuAction a : MenuAction.values()) {
            if (a.needsPlayer) list.add(a);
        }
        return list.toArray(new MenuAction[0]);
    }

    // ---------- cycling ----------
    public static ReportStatus nextStatus(ReportStatus s) {
        // A null status means "All"; the cycle runs All → OPEN → INSUFFICIENT → NEED_ACTION →
        // CLOSED → All.
        if (s == null) return ReportStatus.OPEN;
        switch (s) {
            case OPEN: return ReportStatus.INSUFFICIENT;
            case INSUFFICIENT: return ReportStatus.NEED_ACTION;
            case NEED_ACTION: return ReportStatus.CLOSED;
            case CLOSED: return null; // CLOSED -> All
            // Any other status constant restarts the cycle at OPEN.
            default: return ReportStatus.OPEN;
        }
    }

    public static ReportCategory nextCategory(ReportCategory c) {
        ReportCategory[] vals = ReportCategory.values();
        // Steps by ordinal and returns null after the last constant, so the cycle runs All → first
        // → … → last → All.
        if (c == null) return vals[0];
        int i = c.ordinal() + 1;
        return i >= vals.length ? null : vals[i];
    }

    // ---------- item helpers ----------
    private static ItemStack reportHead(Report r) {
        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        // Looks up the reported player by UUID through getOfflinePlayer, so the head can be built
        // even when that player is not online.
        meta.setOwningPlayer(Bukkit.getOfflinePlayer(r.getReportedId()));
        meta.setDisplayName(r.getStatus().color + r.getReportedName() + " §7(#" + r.getId() + ")");
        meta.setLore(Arrays.asList(
                "§7Reported by: §f" + r.getReporterName(),
                "§7Category: §f" + r.getCategory().title,
                "§7Reason: §f" + r.getReason(),
                "§7Status: " + r.getStatus().color + r.getStatus().title,
                "§7" + TimeUtil.format(System.currentTimeMillis() - r.getTime()) + " ago"
        ));
        head.setItemMeta(meta);
        return head;
    }

    private static ItemStack infoItem(Report r) {
        return named(Material.PAPER, "§eReport #" + r.getId(),
                "§7Reporter: §f" + r.getReporterName(),
                "§7Reported: §f" + r.getReportedName(),
                "§7Category: §f" + r.getCategory().title,
                "§7Reason: §f" + r.getReason(),
                "§7Status: " + r.getStatus().color + r.getStatus().title,
                "§7Filed: §f" + TimeUtil.format(System.currentTimeMillis() - r.getTime()) + " ago");
    }

    private static ItemStack statusButton(Report r, ReportStatus status) {
        // Enum constants can be compared with ==, which marks exactly the button for the report's
        // present status.
        boolean current = r.getStatus() == status;
        return named(status.icon, status.color + "Set: " + status.title, current ? "§7(current)" : "§7Click to set");
    }

    private static int roundUp(int count) {
        // Rounds up to a multiple of 9 and clamps the result to the chest range 9 to 54; for
        // example, 10 gives (18 / 9) × 9 = 18, 0 gives 0 and is raised to 9, and 70 gives 72 and
        // is capped at 54.
        int size = ((count + 8) / 9) * 9;
        if (size < 9) size = 9;
        if (size > 54) size = 54;
        return size;
    }

    private static ItemStack named(Material material, String name, String... lore) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        // Lore is set only when lines are passed, so calls with just a name leave the lore
        // untouched.
        if (lore.length > 0) meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }
}
