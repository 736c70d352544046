// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.util;

import java.util.UUID;

public class PunishLog {
    public static void log(UUID id, String type, String reason, String by) { throw new UnsupportedOperationException(); }
}
