package me.Ixlania.moderationplusplus.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import me.Ixlania.moderationplusplus.Main;

/** Records punishments and their undoing as dated lines in the player's history (history.yml). */
public class PunishLog {

    public static void log(UUID id, String type, String reason, String by) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // Parts are joined as given, so a null reason prints "null".
        Main.history.add(id, date + " " + type + " " + reason + " (by " + by + ")");
        // Each entry rewrites the whole history file at once.
        Main.history.save();
    }
}
