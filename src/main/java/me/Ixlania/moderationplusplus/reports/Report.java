// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.reports;

import java.util.UUID;

public class Report {
    public Report(int id, UUID reporterId, String reporterName, UUID reportedId, String reportedName,
            ReportCategory category, String reason, ReportStatus status, long time) { }
    public int getId() { throw new UnsupportedOperationException(); }
    public UUID getReporterId() { throw new UnsupportedOperationException(); }
    public String getReporterName() { throw new UnsupportedOperationException(); }
    public UUID getReportedId() { throw new UnsupportedOperationException(); }
    public String getReportedName() { throw new UnsupportedOperationException(); }
    public ReportCategory getCategory() { throw new UnsupportedOperationException(); }
    public String getReason() { throw new UnsupportedOperationException(); }
    public ReportStatus getStatus() { throw new UnsupportedOperationException(); }
    public long getTime() { throw new UnsupportedOperationException(); }
    public void setCategory(ReportCategory category) { }
    public void setReason(String reason) { }
    public void setStatus(ReportStatus status) { }
}
