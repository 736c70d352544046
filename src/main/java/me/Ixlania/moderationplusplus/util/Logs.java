package me.Ixlania.moderationplusplus.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps each player's last 50 chat lines and commands in memory, timestamped, for /chatlog and
 * /commandlog. Synchronized because chat arrives on the async chat thread.
 */
public class Logs {

    private static final int MAX = 50;
    private static final Map<UUID, LinkedList<String>> chat = new HashMap<>();
    private static final Map<UUID, LinkedList<String>> commands = new HashMap<>();

    public static void chat(UUID id, String message) { add(chat, id, message); }

    public static void command(UUID id, String command) { add(commands, id, command); }

    public static List<String> getChat(UUID id) { return get(chat, id); }

    public static List<String> getCommands(UUID id) { return get(commands, id); }

    private static synchronized void add(Map<UUID, LinkedList<String>> map, UUID id, String text) {
        LinkedList<String> lines = map.computeIfAbsent(id, k -> new LinkedList<>());
        lines.add(new SimpleDateFormat("HH:mm:ss").format(System.currentTimeMillis()) + " " + text);
        if (lines.size() > MAX) lines.removeFirst();
    }

    private static synchronized List<String> get(Map<UUID, LinkedList<String>> map, UUID id) {
        return new ArrayList<>(map.getOrDefault(id, new LinkedList<>()));
    }
}
