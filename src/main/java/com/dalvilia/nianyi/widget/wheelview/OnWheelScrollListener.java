package com.dalvilia.nianyi.widget.wheelview;

/**
 * Hears a drag on a wheel start and end.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
