package me.Ixlania.moderationplusplus.util;

/** Parses durations such as 30m, 7d or 1d12h into milliseconds and formats milliseconds back. */
public class TimeUtil {

    private static final String UNITS = "wdhms";
    /**
     * MILLIS[i] is the length of unit UNITS.charAt(i): week, day, hour, minute, second.
     */
    private static final long[] MILLIS = {604800000L, 86400000L, 3600000L, 60000L, 1000L};

    /** Milliseconds in the duration, or -1 when it is not one. */
    public static long parse(String input) {
        // At most nine digits per part, so no part overflows a long.
        if (input == null || !input.toLowerCase().matches("(\\d{1,9}[wdhms])+")) return -1;
        long total = 0;
        // Splits after each letter: "1d12h" gives "1d" and "12h", so 86400000 + 43200000 =
        // 129600000. "0m" gives 0, not -1.
        for (String part : input.toLowerCase().split("(?<=\\D)")) {
            int unit = part.length() - 1;
            total += Long.parseLong(part.substring(0, unit)) * MILLIS[UNITS.indexOf(part.charAt(unit))];
        }
        return total;
    }

    /** Days, hours, minutes and seconds, largest first, zero units left out; "0s" under a second. */
    public static String format(long millis) {
        StringBuilder sb = new StringBuilder();
        // Starts at days, so 8 days show as "8d". 90061000 gives "1d 1h 1m 1s". Negative input
        // gives "0s".
        for (int i = 1; i < MILLIS.length; i++) {
            long n = millis / MILLIS[i];
            millis %= MILLIS[i];
            if (n > 0) sb.append(' ').append(n).append(UNITS.charAt(i));
        }
        return sb.length() == 0 ? "0s" : sb.substring(1);
    }
}
