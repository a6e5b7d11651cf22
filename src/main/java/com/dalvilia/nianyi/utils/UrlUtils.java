/*
 * Wraps each web address found by the platform WEB_URL pattern in a clickable URLSpan over the
 * original text; a null input becomes empty text.
 */
package com.dalvilia.nianyi.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Marks the web addresses in a text as links.
 */
public class UrlUtils {
    public static SpannableStringBuilder formatUrlString(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = Patterns.WEB_URL.matcher(sb);
        while (m.find()) {
            String url = m.group();
            if (!url.startsWith("http")) url = "http://" + url;
            sb.setSpan(new URLSpan(url), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
