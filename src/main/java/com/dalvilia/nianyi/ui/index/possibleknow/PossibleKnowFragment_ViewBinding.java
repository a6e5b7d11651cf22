/*
 * Binds PossibleKnowFragment's views from its inflated layout and wires the tv_complete click to
 * the fragment's onViewClicked. The constructor fills each target field by resource ID and
 * attaches a debouncing listener. unbind reverses this: it nulls the same fields and detaches the
 * listener. It relies on the layout containing every required ID, and unbind must follow a
 * completed constructor.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class PossibleKnowFragment_ViewBinding<T extends PossibleKnowFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept so unbind() can detach the click listener from the same view it was attached to.
     */
    private View viewTvComplete;

    @UiThread
    public PossibleKnowFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup throws, naming the field, when the ID is absent from the layout, so
        // the layout and these fields must stay in step.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        // tv_complete is fetched once as a plain View so it can be cast into the field and also
        // receive the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        viewTvComplete = view;
        // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
        // handled on the main thread, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base class unbinds, so its fields can still
        // be nulled afterward.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
        target.refreshLayout = null;
        target.llData = null;
        target.tvComplete = null;
        target.llComplete = null;
        target.llNoData = null;

        // Clearing the listener drops the anonymous class's reference to the target, which would
        // otherwise keep the fragment reachable through the view.
        viewTvComplete.setOnClickListener(null);
        viewTvComplete = null;
    }
}
