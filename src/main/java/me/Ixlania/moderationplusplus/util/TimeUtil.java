package me.Ixlania.moderationplusplus.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses durations such as 30m, 7d or 1d12h into milliseconds and formats milliseconds back. */
public class TimeUtil {

    private static final String UNITS = "wdhms";
    private static final long[] MILLIS = {604800000L, 86400000L, 3600000L, 60000L, 1000L};
    // At most nine digits per part, so no part overflows a long.
    private static final Pattern PART = Pattern.compile("(\\d{1,9})([wdhms])");

    /** Milliseconds in the duration, or -1 when it is not one. */
    public static long parse(String input) {
        String s = input == null ? "" : input.toLowerCase();
        if (!s.matches("(\\d{1,9}[wdhms])+")) return -1;
        long total = 0;
        Matcher m = PART.matcher(s);
        while (m.find()) total += Long.parseLong(m.group(1)) * MILLIS[UNITS.indexOf(m.group(2))];
        return total;
    }

    /** Days, hours, minutes and seconds, largest first, zero units left out; "0s" under a second. */
    public static String format(long millis) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < MILLIS.length; i++) {
            long n = millis / MILLIS[i];
            millis %= MILLIS[i];
            if (n > 0) sb.append(' ').append(n).append(UNITS.charAt(i));
        }
        return sb.length() == 0 ? "0s" : sb.substring(1);
    }
}
