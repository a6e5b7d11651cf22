package com.dalvilia.nianyi.ui.news.im.util;

import android.content.Context;

import com.dalvilia.nianyi.utils.emojiUtil.expression.SmileyParser;

/** Shows the emoticon tokens of a text ("[微笑]", EmoticonUtil) as their pictures (SmileyParser). */
public class FaceConversionUtil {
    private static final FaceConversionUtil instance = new FaceConversionUtil();

    public static FaceConversionUtil getInstace() {
        return instance;
    }

    /** Loads the emoticon pictures (done once). */
    public void getFileText(Context context) {
        SmileyParser.init(context);
    }

    /** text with each emoticon token as a picture of size x size dp. */
    public CharSequence getExpressionString(Context context, CharSequence text, int size) {
        getFileText(context);
        return SmileyParser.getInstance().addSmileySpansReSize(text, size, size);
    }
}
