/*
 * Connects MemorialHistoryActivity's annotated view fields to the inflated layout and sends
 * back-button taps to onViewClicked. unbind undoes this by setting the fields to null and removing
 * that click listener.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MemorialHistoryActivity_ViewBinding<T extends MemorialHistoryActivity> extends BaseActivity_ViewBinding<T> {
    private View ivBackView;

    @UiThread
    public MemorialHistoryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the id is absent from the layout, so a renamed view id fails
        // at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can detach the click listener from the same view.
        ivBackView = view;
        // The debouncing listener drops further taps that come in before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.ivBack = null;
        target.mlistView = null;
        target.refreshLayout = null;
        target.llSend = null;

        // Detaching the listener stops a late tap from reaching the activity after its fields have
        // been set to null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
