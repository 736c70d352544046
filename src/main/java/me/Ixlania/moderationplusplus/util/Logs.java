/*
 * Stores recent chat lines and commands per player in two in-memory maps, each line prefixed with
 * the time as HH:mm:ss. add and get are static synchronized and so share the Logs class lock, so
 * writes from the chat thread and reads elsewhere do not interleave. get returns a copy, letting
 * callers iterate it without holding the lock.
 */
package me.Ixlania.moderationplusplus.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Keeps each player's last 50 chat lines and commands, timestamped; synchronized for the async chat thread. */
public class Logs {

    /**
     * Memory only: nothing here is written to disk, so the logs start empty after each restart.
     */
    private static final Map<UUID, List<String>> chat = new HashMap<>();
    private static final Map<UUID, List<String>> commands = new HashMap<>();

    public static void chat(UUID id, String message) { add(chat, id, message); }

    public static void command(UUID id, String command) { add(commands, id, command); }

    public static List<String> getChat(UUID id) { return get(chat, id); }

    public static List<String> getCommands(UUID id) { return get(commands, id); }

    private static synchronized void add(Map<UUID, List<String>> map, UUID id, String text) {
        List<String> lines = map.computeIfAbsent(id, k -> new ArrayList<>());
        lines.add(new SimpleDateFormat("HH:mm:ss").format(new Date()) + " " + text);
        // Drops the oldest line once there are 51, so the 51st add removes the first and 50
        // remain.
        if (lines.size() > 50) lines.remove(0);
    }

    private static synchronized List<String> get(Map<UUID, List<String>> map, UUID id) {
        return new ArrayList<>(map.getOrDefault(id, List.of()));
    }
}
