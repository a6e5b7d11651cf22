/*
 * Connects the offering picker's fields to the views in its layout and routes the confirm button
 * to the picker's handler. The constructor finds each required view by id and casts it to the
 * field's type. Only the confirm view gets a debouncing click listener, which calls the
 * no-argument onViewClicked. unbind nulls the seven view fields and detaches that listener, so it
 * must follow the constructor and run only once.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class NySacrificeActivity_ViewBinding<T extends NySacrificeActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can detach the confirm view's listener.
     */
    private View view2131298278;

    @UiThread
    public NySacrificeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // A view missing from the layout or of another type fails here, at binding time, instead
        // of later when the field is used.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131298278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    public void unbind() {
        NySacrificeActivity target = (NySacrificeActivity) this.target;
        super.unbind();
        target.recyclerView = null;
        target.refreshLayout = null;
        target.llTop = null;
        target.myToolBar = null;
        target.tvService = null;
        target.tvTotal = null;
        target.tvSure = null;

        // Removing the listener drops the anonymous listener's reference to the activity from the
        // view.
        view2131298278.setOnClickListener(null);
        view2131298278 = null;
    }
}
