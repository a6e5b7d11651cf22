/*
 * Binds OrderDetailActivity's views in the Butter Knife style. The constructor first lets the base
 * binding do its part, then looks up each required view in source by id and casts it into the
 * matching target field. Utils.findRequiredViewAsType fails when a view is absent or of another
 * type, naming the quoted field in its message. unbind lets the base clean up first and then nulls
 * the same seven fields, so views are not held after unbinding.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.NoScrollListView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OrderDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied before super.unbind() so the fields can still be cleared even if
        // the base drops its own reference.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.listview = null;
        target.tvState = null;
        target.scrollView = null;
        target.relEmpty = null;
        target.tvTotal = null;
        target.tvService = null;
    }
}
