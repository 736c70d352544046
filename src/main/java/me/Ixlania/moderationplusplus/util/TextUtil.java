// SKELETON: replace this whole file.
package me.Ixlania.moderationplusplus.util;


public class TextUtil {
    public static String join(String[] args, int from) { throw new UnsupportedOperationException(); }
}
