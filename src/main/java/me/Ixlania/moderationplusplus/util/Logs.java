// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.util;

import java.util.List;
import java.util.UUID;

public class Logs {
    public static void chat(UUID id, String message) { }
    public static void command(UUID id, String command) { }
    public static List<String> getChat(UUID id) { throw new UnsupportedOperationException(); }
    public static List<String> getCommands(UUID id) { throw new UnsupportedOperationException(); }
}
