/*
 * ViewGroup that rebuilds one child per adapter item whenever the adapter is set or reports a
 * change, and wires each child's click to the tag listener with its position. onMeasure and
 * onLayout walk the children with the same wrapping rule. A child starts a new line when it is not
 * the first on its line and would pass the width limit. Lines are spaced by their tallest child
 * plus an 8 dp gap, and tags on a line by the same gap.
 */
package com.dalvilia.nianyi.widget.flowtaglayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Tags from an adapter laid out left to right in lines that wrap; a tap on a tag goes to the listener.
 */
public class FlowTagLayout extends ViewGroup {
    private ListAdapter adapter;
    private OnTagClickListener listener;
    /**
     * 8 dp in pixels, used both between tags and between lines.
     */
    private final int gap;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(ListAdapter a) {
        // Unregisters from the old adapter so its changes no longer rebuild this layout.
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = a;
        if (a != null) a.registerDataSetObserver(observer);
        reload();
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        listener = l;
    }

    private void reload() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int pos = i;
            // No views are reused: every reload asks the adapter for a fresh view with null as
            // convertView.
            final View v = adapter.getView(i, null, this);
            v.setOnClickListener(x -> {
                // listener is read at tap time, so setting it after the adapter still takes
                // effect.
                if (listener != null) listener.onItemClick(this, v, pos);
            });
            addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        int max = MeasureSpec.getSize(wSpec) - getPaddingLeft() - getPaddingRight();
        // An unbounded width puts every tag on one line.
        if (MeasureSpec.getMode(wSpec) == MeasureSpec.UNSPECIFIED) max = Integer.MAX_VALUE;
        int x = 0, y = 0, line = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, wSpec, hSpec);
            // The x > 0 test keeps a tag wider than the limit on its own line instead of leaving
            // an empty line before it.
            if (x > 0 && x + c.getMeasuredWidth() > max) {
                y += line + gap;
                x = 0;
                line = 0;
            }
            x += c.getMeasuredWidth() + gap;
            // x - gap drops the trailing gap after the last tag. Example: tags of 100 and 60 px
            // with a 24 px gap give x 208 and width 184.
            width = Math.max(width, x - gap);
            line = Math.max(line, c.getMeasuredHeight());
        }
        // Height is the top of the last line plus its tallest child; resolveSize lets an exact or
        // at-most spec override it.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), wSpec),
                resolveSize(y + line + getPaddingTop() + getPaddingBottom(), hSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // max is the right content edge in this view's coordinates, and x starts at the left
        // padding, so the wrap test compares x with the padding rather than 0.
        int max = r - l - getPaddingRight(), x = getPaddingLeft(), y = getPaddingTop(), line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
                y += line + gap;
                x = getPaddingLeft();
                line = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            line = Math.max(line, c.getMeasuredHeight());
        }
    }
}
