package me.Ixlania.moderationplusplus.gui;

/** Holder of the category picker for a report. */
public class ReportCategoryHolder extends Menus.Holder {

    /**
     * The report this picker sets the category of.
     */
    private final int reportId;

    public ReportCategoryHolder(int reportId) { this.reportId = reportId; }
    public int getReportId() { return reportId; }
}
