package me.Ixlania.moderationplusplus.util;

import java.util.Arrays;

/** Joins command arguments into text. */
public class TextUtil {

    /** The words from index from on, joined by single spaces ("" when there are none). */
    public static String join(String[] args, int from) {
        return String.join(" ", Arrays.copyOfRange(args, Math.min(from, args.length), args.length));
    }
}
