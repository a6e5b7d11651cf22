/*
 * Reserves size pixels after each item, below it in a vertical list and to its right otherwise,
 * and paints that strip in the given colour. getItemOffsets makes the space and onDraw fills it,
 * so both rely on the same orientation and size.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A coloured gap of the given size between the items of a linear list.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation, size;
    private final Paint paint = new Paint();

    public RecyclerViewDivider(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, the last one included.
        if (orientation == LinearLayoutManager.VERTICAL) out.set(0, 0, 0, size);
        else out.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // A vertical list's strips span the parent's width inside its padding, and a
            // horizontal list's strips span its height inside its padding. They are drawn before
            // the items, so they sit under them.
            if (orientation == LinearLayoutManager.VERTICAL)
                c.drawRect(parent.getPaddingLeft(), v.getBottom(), parent.getWidth() - parent.getPaddingRight(), v.getBottom() + size, paint);
            else c.drawRect(v.getRight(), parent.getPaddingTop(), v.getRight() + size, parent.getHeight() - parent.getPaddingBottom(), paint);
        }
    }
}
