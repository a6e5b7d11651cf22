/*
 * Lays its children out in a row. The first child is measured to exactly the row's width, and the
 * others keep their own widths and sit to its right, outside the visible area. Opening the menu
 * means scrolling the content left by up to menuWidth, the summed width of the later children.
 * onInterceptTouchEvent takes over a gesture once it moves past the touch slop, and onTouchEvent
 * then follows the finger and settles open or closed on release.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child fills the row and whose other children (the menu, e.g. a delete key) sit
 * to its right; swiping left opens the menu, swiping right or quickClose closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Sum of the measured widths of the visible children after the first; it is recomputed on
     * every measure and serves as the scroll limit.
     */
    private int menuWidth;
    private float downX, lastX;
    private boolean dragging;
    /**
     * The system's scaled touch slop: the horizontal distance a finger has to move before the
     * gesture counts as a drag.
     */
    private final int slop;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = c.getLayoutParams();
            int ws = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            // Menu children first get WRAP_CONTENT height, because the row's height is known only
            // after the first child has been measured.
            c.measure(ws, getChildMeasureSpec(heightMeasureSpec, 0, i == 0 ? lp.height : LayoutParams.WRAP_CONTENT));
            if (i == 0) height = c.getMeasuredHeight();
            else menuWidth += c.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Second pass: each menu child keeps its width and is stretched to exactly the row's final
        // height.
        for (int i = 1; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE)
                c.measure(MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            // x reaches the row's width after the first child, so the menu starts just past the
            // right edge and shows only when scrolled.
            c.layout(x, 0, x + c.getMeasuredWidth(), c.getMeasuredHeight());
            x += c.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > slop) {
                    dragging = true;
                    // Keeps a scrolling parent, such as a list, from taking the gesture once a
                    // horizontal drag has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A lift on the still-visible content while the menu is open closes the menu and
                // consumes the lift, so the content's own click does not fire. For example, with
                // width 400 and the menu open by 120, a lift at x = 200 (below 280) closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    quickClose();
                    return true;
                }
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > slop) dragging = true;
                // Moving the finger 10px left raises scrollX by 10, clamped to 0..menuWidth.
                if (dragging) scrollTo((int) Math.max(0, Math.min(menuWidth, getScrollX() + lastX - ev.getX())), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half the menu width it snaps open, otherwise shut; with a 120px menu, a
                    // scroll of 70 opens and a scroll of 50 closes.
                    if (getScrollX() > menuWidth / 2) smoothExpand();
                    else quickClose();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap without a drag closes an open menu instead of clicking the row.
                    if (getScrollX() > 0) quickClose();
                    else performClick();
                }
                break;
        }
        return true;
    }

    /**
     * Moves straight to the fully open position with scrollTo; none of the three open and close
     * methods animates.
     */
    public void smoothExpand() {
        scrollTo(menuWidth, 0);
    }

    public void smoothClose() {
        scrollTo(0, 0);
    }

    public void quickClose() {
        scrollTo(0, 0);
    }
}
