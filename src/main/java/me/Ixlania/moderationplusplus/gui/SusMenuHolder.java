/*
 * Remembers the filters and page a report browser page was built with, plus which report id sits
 * in each slot. A click on the page reads the slot map to find the chosen report, and the stored
 * filters and page let the next or previous page be built with the same selection.
 */
package me.Ixlania.moderationplusplus.gui;

import java.util.HashMap;
import java.util.Map;

import me.Ixlania.moderationplusplus.reports.ReportCategory;
import me.Ixlania.moderationplusplus.reports.ReportStatus;

/** Holder of a page of the report browser: its filters (null = all), page and slot -> report id map. */
public class SusMenuHolder extends Menus.Holder {

    private final ReportStatus statusFilter;
    private final ReportCategory categoryFilter;
    private final String nameFilter;
    private final int page;
    /**
     * Slot to report id; getReport returns Integer so that slots never set, such as empty or
     * button slots, come back as null.
     */
    private final Map<Integer, Integer> reports = new HashMap<>();

    public SusMenuHolder(ReportStatus statusFilter, ReportCategory categoryFilter, String nameFilter, int page) {
        this.statusFilter = statusFilter;
        this.categoryFilter = categoryFilter;
        this.nameFilter = nameFilter;
        this.page = page;
    }

    public ReportStatus getStatusFilter() { return statusFilter; }
    public ReportCategory getCategoryFilter() { return categoryFilter; }
    public String getNameFilter() { return nameFilter; }
    public int getPage() { return page; }
    public void setReport(int slot, int reportId) { reports.put(slot, reportId); }
    public Integer getReport(int slot) { return reports.get(slot); }
}
