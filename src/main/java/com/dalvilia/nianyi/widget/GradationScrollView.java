/*
 * Passes every scroll change, after the ScrollView has handled it, on to one optional listener.
 * The listener gets the view itself with its new and old offsets.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position (used to fade a title bar in).
 */
public class GradationScrollView extends ScrollView {
    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener listener;

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Called after super, so the listener sees the view already at its new position.
        if (listener != null) listener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
