package com.dalvilia.nianyi.utils;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese text, for sorting and letter indexes. The 3,755 level-1 GB2312 characters are
 * ordered by pinyin, so a character's initial follows from the range its GB2312 area/position code falls in.
 * Other characters are kept (ASCII letters lower-cased).
 */
public class PinyinUtils {
    private static final int[] BOUND = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String INITIAL = "abcdefghjklmnopqrstwxyz";
    private static Charset gb;

    /** "张三" gives "zs", "Tom" gives "tom". */
    public static String getPingYin(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) sb.append(initial(c));
        return sb.toString();
    }

    private static char initial(char c) {
        if (c < 0x80) return Character.toLowerCase(c);
        try {
            if (gb == null) gb = Charset.forName("GB2312");
            byte[] b = String.valueOf(c).getBytes(gb);
            if (b.length == 2) {
                int code = ((b[0] & 0xff) - 0xa0) * 100 + (b[1] & 0xff) - 0xa0;
                for (int i = 0; i < 23; i++) {
                    if (code >= BOUND[i] && code < BOUND[i + 1]) return INITIAL.charAt(i);
                }
            }
        } catch (Exception ignored) {
        }
        return c;
    }
}
