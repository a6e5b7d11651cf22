/*
 * Connects SerachShopFragment's recyclerview and smartRefresh fields to the views with matching
 * ids in the inflated layout, and clears them again on unbind.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class SerachShopFragment_ViewBinding<T extends SerachShopFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SerachShopFragment_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name appears in its message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh =  Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The fragment is kept in a local before super.unbind(), so both fields can still be
        // cleared whatever the base class does to its own reference.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
        target.smartRefresh = null;
    }
}
