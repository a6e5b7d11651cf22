package com.dalvilia.nianyi.ui.news.im.emojiutil.drawable;

import android.graphics.drawable.Drawable;

/**
 * Contract for a drawable that can be refreshed repeatedly, giving an interval, a check for
 * whether refreshing applies, and registration of Drawable.Callback listeners.
 */
public interface RefreshableDrawable {

    int getInterval();

    boolean canRefresh();

    void addCallback(Drawable.Callback callback);

    void removeCallback(Drawable.Callback callback);

}
