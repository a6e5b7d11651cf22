/*
 * Multiplies both fling velocities by scale before passing them on to RecyclerView, so 0.5 halves
 * how far a fling travels and 1 leaves it unchanged.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView whose flings are scaled (setFlingScale, e.g. 0.5 for half speed).
 */
public class WebRecyclerView extends RecyclerView {
    private double scale = 1;

    public WebRecyclerView(Context context) {
        super(context);
    }

    public WebRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingScale(double scale) {
        this.scale = scale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The int cast truncates toward zero, so a velocity of 1001 at scale 0.5 becomes 500.
        return super.fling((int) (velocityX * scale), (int) (velocityY * scale));
    }
}
