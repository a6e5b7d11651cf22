/*
 * Describes one emoji: its text, a resource with its type, a cache key, a delete-icon flag and a
 * drawable.
 */
package com.dalvilia.nianyi.ui.news.im.emojiutil.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Emoji元信息
 *
 */
public interface Emoji {
    CharSequence getEmojiText();

    int getResType();

    Object getRes();

    Object getCacheKey();

    boolean isDeleteIcon();

    Drawable getDrawable(Context context);

    int getDefaultResId();
}
