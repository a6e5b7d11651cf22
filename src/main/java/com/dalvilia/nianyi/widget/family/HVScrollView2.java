/*
 * FrameLayout that measures its first child unbounded and scrolls over it in both directions by
 * dragging, clamping the offset so the child's edges never pass this view's edges. Interception
 * starts only once the finger has moved past the system touch slop from the down point, so taps
 * still reach the child. After that, each move scrolls by the difference from the previous event.
 * setLocal posts a centring scroll that casts the first child to FamilyTreeView and reads that
 * tree's first child as a card.
 */
package com.dalvilia.nianyi.widget.family;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Scrolls its content both ways by dragging; setLocal brings a card of the tree (its content) to the
 * middle.
 */
public class HVScrollView2 extends FrameLayout {
    private float lastX, lastY, downX, downY;
    private final int slop;

    public HVScrollView2(Context context) {
        this(context, null);
    }

    public HVScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // Both specs are UNSPECIFIED, so the child takes its full natural size and can be larger
        // than this view in both directions.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int wSpec, int wUsed, int hSpec, int hUsed) {
        // FrameLayout measures its children through this method, so ignoring margins here sends
        // them to the unbounded measure as well.
        measureChild(child, wSpec, hSpec);
    }

    private void scrollClamped(int x, int y) {
        View c = getChildCount() > 0 ? getChildAt(0) : null;
        // Example: a child 2000 px wide in an 800 px view gives maxX 1200; a child narrower than
        // the view gives 0, so there is no horizontal scroll.
        int maxX = c == null ? 0 : Math.max(0, c.getMeasuredWidth() - getWidth());
        int maxY = c == null ? 0 : Math.max(0, c.getMeasuredHeight() - getHeight());
        scrollTo(Math.max(0, Math.min(maxX, x)), Math.max(0, Math.min(maxY, y)));
    }

    /**
     * Centres the card stored at (left, top) of the tree: its layout shifts the cards by
     * leftDistance/topDistance and the tree is scaled about its centre.
     */
    public void setLocal(final int left, final int top) {
        post(() -> {
            FamilyTreeView tree = (FamilyTreeView) getChildAt(0);
            View card = tree.getChildAt(0);
            // Gives the card's centre in the tree's unscaled coordinates. The size used is that of
            // the tree's first child, whatever card is being centred.
            float[] p = {left + tree.leftDistance + card.getWidth() / 2f, top + tree.topDistance + card.getHeight() / 2f};
            // Applies the tree's transform, such as its scale, so the point matches where the card
            // is actually drawn relative to the tree's left and top.
            tree.getMatrix().mapPoints(p);
            // Subtracting half this view's size puts the point in the middle. Near the edges the
            // clamp can leave it off centre.
            scrollClamped(tree.getLeft() + (int) p[0] - getWidth() / 2, tree.getTop() + (int) p[1] - getHeight() / 2);
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = lastY = e.getY();
        }
        // The gesture is taken only once a move has gone further than the slop from the down
        // point. The down itself is never taken, so children still get taps.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.hypot(e.getX() - downX, e.getY() - downY) > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Moving the finger right (x grows) lowers the scroll offset, so the content follows
            // the finger.
            scrollClamped((int) (getScrollX() + lastX - e.getX()), (int) (getScrollY() + lastY - e.getY()));
        }
        // Updated on every event, including a DOWN that no child took, so the next move is
        // measured from here.
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
