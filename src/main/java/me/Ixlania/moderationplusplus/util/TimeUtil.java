// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.util;


public class TimeUtil {
    public static long parse(String input) { throw new UnsupportedOperationException(); }
    public static String format(long millis) { throw new UnsupportedOperationException(); }
}
