/*
 * Attaches a PagerSnapHelper and one scroll listener: every scroll step rescales the visible
 * children by their distance from the centre, and each idle state stores the first fully visible
 * position. A posted runnable then scrolls to currentItemPos and applies the first scale, so a
 * position set before that runnable runs is where the list opens.
 */
package com.dalvilia.nianyi.widget.cardview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal list of cards snap one card at a time, with the cards beside the centred one shown
 * smaller.
 */
public class CardScaleHelper {
    private static final float SIDE_SCALE = 0.9f;
    private int currentItemPos;

    public void setCurrentItemPos(int pos) {
        currentItemPos = pos;
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView rv) {
        new PagerSnapHelper().attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scale(rv);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() instanceof LinearLayoutManager) {
                    int p = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    // Skips -1, which is returned when no item is completely visible, so the last
                    // known position is kept.
                    if (p >= 0) currentItemPos = p;
                }
            }
        });
        // Posted so the list has been laid out and has a width before the first scroll and scale
        // pass.
        rv.post(() -> {
            rv.scrollToPosition(currentItemPos);
            scale(rv);
        });
    }

    private void scale(RecyclerView rv) {
        float mid = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            // off is the centre-to-centre distance in card widths, capped at 1, and Math.max(1,
            // ...) avoids dividing by zero for an unmeasured child. Example: a 300 px card whose
            // centre is 150 px off gives off 0.5 and scale 0.95; a centred card gets 1, and one a
            // full width or more away gets 0.9.
            float off = Math.min(1, Math.abs((c.getLeft() + c.getRight()) / 2f - mid) / Math.max(1, c.getWidth()));
            float s = 1 - (1 - SIDE_SCALE) * off;
            c.setScaleX(s);
            c.setScaleY(s);
        }
    }
}
