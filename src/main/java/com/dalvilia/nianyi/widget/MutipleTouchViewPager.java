/*
 * Passes touches to the normal ViewPager handling. An IllegalArgumentException thrown there is
 * treated as an unhandled event instead of being allowed to crash.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that survives multi-touch gestures of zoomable pages (the pointer-index error is ignored).
 */
public class MutipleTouchViewPager extends ViewPager {
    public MutipleTouchViewPager(Context context) {
        super(context);
    }

    public MutipleTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the exception is caught, the pager does not intercept and the child keeps the
        // gesture.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the exception is caught, the event is reported as not handled.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
