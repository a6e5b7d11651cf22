/*
 * Binds UserMemorialActivity's annotated fields to views in the given source view and sends taps
 * on the back button to onViewClicked. The constructor fills the fields. unbind clears them and
 * removes the click listener, so the two calls belong together.
 */
package com.dalvilia.nianyi.ui.index.usermemorial;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class UserMemorialActivity_ViewBinding<T extends UserMemorialActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the back-button view so that unbind can remove its listener.
     */
    private View view2131296758;

    @UiThread
    public UserMemorialActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws an exception naming this field and method when the layout has no
        // iv_back view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296758 = view;
        // The debouncing listener drops repeat taps that arrive before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Captured in a local before super.unbind, so the fields below are cleared through this
        // reference.
        T target = this.target;
        super.unbind();
        target.ivBack = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.llSend = null;

        view2131296758.setOnClickListener(null);
        view2131296758 = null;
    }
}
