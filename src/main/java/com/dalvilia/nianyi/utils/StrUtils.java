package com.dalvilia.nianyi.utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String and list checks.
 */
public class StrUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The longest start of the text whose UTF-8 bytes fit in maxBytes, cut between characters.
     */
    public static String subStringByBytes(String text, int maxBytes) {
        Charset utf8 = Charset.forName("UTF-8");
        if (text == null || text.getBytes(utf8).length <= maxBytes) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int bytes = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            bytes += ch.getBytes(utf8).length;
            if (bytes > maxBytes) {
                break;
            }
            sb.append(ch);
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * The first group of every match of the pattern in the text.
     */
    public static List<String> getSubUtil(String text, String regex) {
        List<String> list = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }
}
