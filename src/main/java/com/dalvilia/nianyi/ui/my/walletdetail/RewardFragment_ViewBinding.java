/*
 * Binds a RewardFragment's recycler and refresh layout from its inflated view by resource id after
 * the base binding runs. On unbind it lets the base class unbind first and then nulls both fields.
 * Both lookups are required, so a layout missing either id fails at bind time.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class RewardFragment_ViewBinding<T extends RewardFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public RewardFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerNxCoin = Utils.findRequiredViewAsType(source, R.id.recycler_nx_coin, "field 'recyclerNxCoin'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before the superclass unbind runs, so the fields can still be
    // cleared after it.
    T target = this.target;
    super.unbind();

    target.recyclerNxCoin = null;
    target.refreshLayout = null;
  }
}
