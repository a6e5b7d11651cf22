package com.dalvilia.nianyi.utils.emojiUtil.expression;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.im.util.EmoticonUtil;
import com.dalvilia.nianyi.utils.PixelUtil;

/**
 * The app's emoji: arrTextNX holds the text tokens ("[微笑]"...) and NX_SMILEY_RES_IDS the picture of each
 * (mipmap nx_emoji_N, N from 1; nx_emoji_1 where a picture is missing). addSmileySpansReSize shows the tokens
 * in a text as pictures.
 */
public class SmileyParser {
    private static SmileyParser instance;
    private final Context context;
    public final String[] arrTextNX = EmoticonUtil.emoticonData;
    public final int[] NX_SMILEY_RES_IDS = new int[arrTextNX.length];

    private SmileyParser(Context context) {
        this.context = context;
        for (int i = 0; i < arrTextNX.length; i++) {
            int id = context.getResources().getIdentifier("nx_emoji_" + (i + 1), "mipmap", context.getPackageName());
            NX_SMILEY_RES_IDS[i] = id != 0 ? id : R.mipmap.nx_emoji_1;
        }
    }

    public static void init(Context context) {
        if (instance == null && context != null) instance = new SmileyParser(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static SmileyParser getInstance() {
        return instance;
    }

    /** The text with every known token replaced by its picture, sized width x height dp. */
    public CharSequence addSmileySpansReSize(CharSequence text, int width, int height) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        String s = sb.toString();
        for (int i = 0; i < arrTextNX.length; i++) {
            for (int at = s.indexOf(arrTextNX[i]); at >= 0; at = s.indexOf(arrTextNX[i], at + 1)) {
                Drawable d = context.getResources().getDrawable(NX_SMILEY_RES_IDS[i]);
                d.setBounds(0, 0, PixelUtil.dip2px(context, width), PixelUtil.dip2px(context, height));
                sb.setSpan(new ImageSpan(d), at, at + arrTextNX[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }
}
