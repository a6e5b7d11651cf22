package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list that scrolls itself slowly upwards while started (a ticker); touches are ignored.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            scrollBy(0, 2);
            postDelayed(this, 16);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (running) stop();
        running = true;
        postDelayed(tick, 16);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
