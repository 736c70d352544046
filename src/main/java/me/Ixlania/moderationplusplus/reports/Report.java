/*
 * Holds one report: who filed it and on whom, each as UUID plus name, its category, reason, status
 * and filing time. The ids, names and time are fixed at construction, while category, reason and
 * status can change later. ReportManager writes each field to reports.yml and reads it back, so a
 * new field has to be added to both its save and its load.
 */
package me.Ixlania.moderationplusplus.reports;

import java.util.UUID;

/** One player's report on another; time is when it was filed (millis). */
public class Report {

    private final int id;
    private final UUID reporterId;
    private final String reporterName;
    private final UUID reportedId;
    /**
     * The names are strings captured when the report was built; a later name change is not
     * reflected here, and ReportManager.filter matches against these stored names.
     */
    private final String reportedName;
    private ReportCategory category;
    private String reason;
    private ReportStatus status;
    private final long time;

    public Report(int id, UUID reporterId, String reporterName, UUID reportedId, String reportedName,
            ReportCategory category, String reason, ReportStatus status, long time) {
        this.id = id;
        this.reporterId = reporterId;
        this.reporterName = reporterName;
        this.reportedId = reportedId;
        this.reportedName = reportedName;
        this.category = category;
        this.reason = reason;
        this.status = status;
        this.time = time;
    }

    public int getId() { return id; }
    public UUID getReporterId() { return reporterId; }
    public String getReporterName() { return reporterName; }
    public UUID getReportedId() { return reportedId; }
    public String getReportedName() { return reportedName; }
    public ReportCategory getCategory() { return category; }
    public String getReason() { return reason; }
    public ReportStatus getStatus() { return status; }
    public long getTime() { return time; }
    public void setCategory(ReportCategory category) { this.category = category; }
    public void setReason(String reason) { this.reason = reason; }
    public void setStatus(ReportStatus status) { this.status = status; }
}
