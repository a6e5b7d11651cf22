/*
 * Item decoration that splits the spacing between each cell's left and right offsets so every
 * column loses the same width and each gap is equal. Rows get spacing above, or below when edges
 * are included. The column is taken as position mod spanCount, which assumes every item spans one
 * column.
 */
package com.dalvilia.nianyi.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid (and around it when includeEdge).
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private final int spanCount, spacing;
    private final boolean includeEdge;

    public GridDivider(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos < 0) return;
        int col = pos % spanCount;
        if (includeEdge) {
            // Example with 3 columns and spacing 30: left/right are 30/10, 20/20 and 10/30, so
            // both edges and both gaps are 30 and every cell gives up 40.
            out.left = spacing - col * spacing / spanCount;
            out.right = (col + 1) * spacing / spanCount;
            if (pos < spanCount) out.top = spacing;
            out.bottom = spacing;
        } else {
            out.left = col * spacing / spanCount;
            out.right = spacing - (col + 1) * spacing / spanCount;
            if (pos >= spanCount) out.top = spacing;
        }
    }
}
