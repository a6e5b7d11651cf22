/*
 * Wraps one child that scrolls sideways. It takes the touch stream over only when the finger moves
 * at least a third of the threshold toward an edge the child cannot scroll further past. While
 * dragging, the child follows at a third of the finger's distance. On release, a drag beyond the
 * full threshold calls the matching refresh.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a horizontal list: pulling it further left at its end asks for more (OnRightRefresh), pulling it
 * further right at its start asks for a reload (OnLeftRefresh).
 */
public class HorizontalRefreshView extends FrameLayout {
    public interface OnHorizontalRefresh {
        void OnRightRefresh(HorizontalRefreshView horizontalRefreshView);

        void OnLeftRefresh(HorizontalRefreshView horizontalRefreshView);
    }

    private OnHorizontalRefresh listener;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent, because the down event goes to the child and
     * onTouchEvent may never see it.
     */
    private float downX;

    public HorizontalRefreshView(Context context) {
        super(context);
    }

    public HorizontalRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHorizontalRefresh(OnHorizontalRefresh listener) {
        this.listener = listener;
    }

    /**
     * 60 dp in pixels, e.g. 180 px at density 3.
     */
    private float threshold() {
        return 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || getChildCount() == 0) return false;
        View c = getChildAt(0);
        float dx = ev.getX() - downX;
        // At density 3 this intercepts after 60 px: a leftward drag when the child cannot scroll
        // further right, or a rightward drag when it cannot scroll further left.
        return dx < -threshold() / 3 && !c.canScrollHorizontally(1) || dx > threshold() / 3 && !c.canScrollHorizontally(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // Any action other than a move resets the child to its place, including the final lift.
        if (getChildCount() > 0) getChildAt(0).setTranslationX(ev.getActionMasked() == MotionEvent.ACTION_MOVE ? dx / 3 : 0);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            // A leftward drag past the threshold asks for more; a rightward one asks for a reload.
            // Shorter drags only spring back.
            if (dx < -threshold()) listener.OnRightRefresh(this);
            else if (dx > threshold()) listener.OnLeftRefresh(this);
        }
        return true;
    }
}
