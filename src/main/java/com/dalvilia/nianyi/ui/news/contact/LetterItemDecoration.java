/*
 * Subclasses only say which letter a row has. getItemOffsets reserves a bar's height above each
 * row that starts a new letter, and onDraw paints a grey bar with the letter into that space. Both
 * rely on isFirst, which compares a row's letter with the row before it, so the list must be
 * sorted by letter for each letter to get exactly one title. The data field is read live, so a
 * subclass may swap the list, as CircleTitleItemDecoration does.
 */
package com.dalvilia.nianyi.ui.news.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/** Draws the index letter as a title bar above the first row of each letter of a list sorted by letter. */
public abstract class LetterItemDecoration<T> extends RecyclerView.ItemDecoration {
    protected List<T> data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height, padding;

    protected LetterItemDecoration(Context context, List<T> data) {
        // A null list becomes empty, so the lookups below need no null checks and no titles
        // appear.
        this.data = data == null ? new ArrayList<T>() : data;
        // Sizes are given in dp and converted to pixels: a 24dp bar, a 15dp text inset and 14dp
        // text.
        height = PixelUtil.dip2px(context, 24);
        padding = PixelUtil.dip2px(context, 15);
        paint.setTextSize(PixelUtil.dip2px(context, 14));
    }

    /** The row's index letter ("A".."Z", "#"). */
    protected abstract String letter(T item);

    private String letterAt(int position) {
        // Out-of-range positions, such as the row before position 0, give null.
        return position < 0 || position >= data.size() ? null : letter(data.get(position));
    }

    private boolean isFirst(int position) {
        String l = letterAt(position);
        // Position 0 always starts a section; later rows start one when their letter differs from
        // the previous row's. Letters A, A, B put titles on rows 0 and 2. A row with a null letter
        // gets no title.
        return l != null && (position == 0 || !TextUtils.equals(l, letterAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isFirst(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition()) ? height : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (!isFirst(position)) continue;
            // The bar's bottom edge is the child's top less its top margin, so the bar fills the
            // offset reserved above the row.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            paint.setColor(0xfff2f2f2);
            c.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(Color.GRAY);
            // Vertically centres the baseline in the bar. At 3x density the height is 72px and the
            // text is 42px, so the baseline sits at bottom - 15 - descent/2.
            c.drawText(letterAt(position), parent.getPaddingLeft() + padding, bottom - (height - paint.getTextSize()) / 2 - paint.descent() / 2, paint);
        }
    }
}
