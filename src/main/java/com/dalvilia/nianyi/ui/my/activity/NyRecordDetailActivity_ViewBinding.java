/*
 * Binds the toolbar, recycler view and refresh layout of the record detail activity by id and
 * type, throwing at bind time if a view is missing or of the wrong type. unbind clears the same
 * three fields after the base class unbinds.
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

public class NyRecordDetailActivity_ViewBinding<T extends NyRecordDetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public NyRecordDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after super.unbind().
    T target = this.target;

    super.unbind();

    target.myToolBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
