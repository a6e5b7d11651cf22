/*
 * ButterKnife binding for MyOrderActivity: it looks up the toolbar, list and refresh layout by id
 * when the activity binds, and nulls them on unbind.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyOrderActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws IllegalStateException if the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The parent's bindings are released before this class clears its own three fields.
    super.unbind();
    target.toolbar = null;
    target.recyclerview = null;
    target.smartRefresh = null;
  }
}
