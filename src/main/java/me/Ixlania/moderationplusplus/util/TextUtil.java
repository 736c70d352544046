package me.Ixlania.moderationplusplus.util;

import java.util.Arrays;

/** Joins command arguments from an index on into space-separated text ("" when there are none). */
public class TextUtil {

    public static String join(String[] args, int from) {
        // A start past the end gives "": join(["a","b"], 5) is "".
        return String.join(" ", Arrays.copyOfRange(args, Math.min(from, args.length), args.length));
    }
}
