/*
 * Carries the id of the report a menu was opened for, so a click handler can look that report up
 * again.
 */
package me.Ixlania.moderationplusplus.gui;

/** Holder of one report's menu. */
public class ReportMenuHolder extends Menus.Holder {

    private final int reportId;

    public ReportMenuHolder(int reportId) { this.reportId = reportId; }
    public int getReportId() { return reportId; }
}
