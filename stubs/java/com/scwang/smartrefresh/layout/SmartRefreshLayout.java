// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): 1.x names handed on to the served scwang90 2.0.5 kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The 2.0 layout; 1.x listeners, headers and footers are adapted so they are called with this 1.x layout.
 * As in 1.x, a layout without a header/footer (and no default creator) gets one, so autoRefresh works.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) { super(context); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null && sHeaderCreator == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (getRefreshFooter() == null && sFooterCreator == null) setRefreshFooter(new ClassicsFooter(getContext()));
        super.onAttachedToWindow();
    }

    static RefreshLayout v1(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return layout instanceof RefreshLayout ? (RefreshLayout) layout : null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout l) { listener.onRefresh(SmartRefreshLayout.this); }
        });
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout l) { listener.onLoadMore(SmartRefreshLayout.this); }
        });
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener((OnRefreshListener) listener);
        return setOnLoadMoreListener((OnLoadMoreListener) listener);
    }

    /**
     * getRefreshHeader then returns this Wrapper rather than the header passed in, unlike
     * SmartRefreshLayout 1.x, which hands back the same header object; code that casts the result
     * to its own header class gets a ClassCastException here.
     */
    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) { super.setRefreshHeader(new Wrapper(header)); return this; }

    /**
     * As with the header, getRefreshFooter returns the Wrapper, not the footer given, which the
     * 1.x library would return itself.
     */
    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) { super.setRefreshFooter(new Wrapper(footer)); return this; }

    public static void setDefaultRefreshHeaderCreator(final DefaultRefreshHeaderCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator() {
            public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context c, com.scwang.smart.refresh.layout.api.RefreshLayout l) {
                RefreshHeader h = creator.createRefreshHeader(c, v1(l));
                return h == null ? null : new Wrapper(h);
            }
        });
    }

    public static void setDefaultRefreshFooterCreator(final DefaultRefreshFooterCreator creator) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator() {
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context c, com.scwang.smart.refresh.layout.api.RefreshLayout l) {
                RefreshFooter f = creator.createRefreshFooter(c, v1(l));
                return f == null ? null : new Wrapper(f);
            }
        });
    }

    /** A 1.x header or footer seen by the 2.0 kernel. */
    static class Wrapper implements com.scwang.smart.refresh.layout.api.RefreshHeader, com.scwang.smart.refresh.layout.api.RefreshFooter {
        final RefreshInternal c;

        Wrapper(RefreshInternal c) { this.c = c; }

        public View getView() { return c.getView(); }

        public SpinnerStyle getSpinnerStyle() {
            com.scwang.smartrefresh.layout.constant.SpinnerStyle s = c.getSpinnerStyle();
            return s == null ? SpinnerStyle.Translate : SpinnerStyle.values[s.ordinal()];
        }

        public void setPrimaryColors(int... colors) { c.setPrimaryColors(colors); }

        public void onInitialized(final com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {
            c.onInitialized(new RefreshKernel() {
                public RefreshLayout getRefreshLayout() { return v1(kernel.getRefreshLayout()); }
            }, height, maxDragHeight);
        }

        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            c.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }

        public void onReleased(com.scwang.smart.refresh.layout.api.RefreshLayout l, int height, int maxDragHeight) {
            c.onReleased(v1(l), height, maxDragHeight);
        }

        public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout l, int height, int maxDragHeight) {
            c.onStartAnimator(v1(l), height, maxDragHeight);
        }

        public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout l, boolean success) { return c.onFinish(v1(l), success); }

        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) { c.onHorizontalDrag(percentX, offsetX, offsetMax); }

        public boolean isSupportHorizontalDrag() { return c.isSupportHorizontalDrag(); }

        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout l,
                                   com.scwang.smart.refresh.layout.constant.RefreshState o,
                                   com.scwang.smart.refresh.layout.constant.RefreshState n) {
            c.onStateChanged(v1(l), RefreshState.valueOf(o.name()), RefreshState.valueOf(n.name()));
        }

        public boolean setNoMoreData(boolean noMoreData) {
            return c instanceof RefreshFooter && ((RefreshFooter) c).setNoMoreData(noMoreData);
        }
    }
}
