/*
 * Connects the three view fields of RedPacketRecordActivity to views found by id in the given
 * source. On unbind it clears those fields again, after the base binding has done its own work.
 */
package com.dalvilia.nianyi.ui.news.redpacketrecord;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class RedPacketRecordActivity_ViewBinding<T extends RedPacketRecordActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RedPacketRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyclerRed = Utils.findRequiredViewAsType(source, R.id.recycler_red, "field 'recyclerRed'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.myToolBar = null;
    target.recyclerRed = null;
    target.refreshLayout = null;
  }
}
