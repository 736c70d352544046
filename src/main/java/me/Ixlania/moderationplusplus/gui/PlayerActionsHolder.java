package me.Ixlania.moderationplusplus.gui;

import java.util.UUID;

/** Holder of the actions menu on one player, opened from a report (its id) or not (-1). */
public class PlayerActionsHolder extends Menus.Holder {

    private final UUID targetId;
    /**
     * -1 marks an opening that is not tied to a report.
     */
    private final int reportId;

    public PlayerActionsHolder(UUID targetId, int reportId) { this.targetId = targetId; this.reportId = reportId; }
    public UUID getTargetId() { return targetId; }
    public int getReportId() { return reportId; }
}
