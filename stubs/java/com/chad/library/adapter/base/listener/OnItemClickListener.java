// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served): a plain RecyclerView adapter.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Touch listener for RecyclerView.addOnItemTouchListener: a tap on an item calls onSimpleItemClick. */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    /**
     * Made on first touch and made again for a new RecyclerView. A tap over a child in a
     * BaseQuickAdapter list, at a valid position, calls onSimpleItemClick. Touches are never
     * intercepted.
     */
    private GestureDetector detector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View child = recyclerView.findChildViewUnder(ev.getX(), ev.getY());
                    RecyclerView.Adapter a = recyclerView.getAdapter();
                    if (child == null || !(a instanceof BaseQuickAdapter)) return false;
                    int p = recyclerView.getChildAdapterPosition(child);
                    if (p == RecyclerView.NO_POSITION) return false;
                    onSimpleItemClick((BaseQuickAdapter) a, child, p);
                    return true;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
