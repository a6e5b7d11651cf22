/*
 * Binds NxCoinFragment's list and refresh layout by id from source, failing with a message naming
 * the field if either is missing or of another type. unbind clears both fields after the base
 * binding is released.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class NxCoinFragment_ViewBinding<T extends NxCoinFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public NxCoinFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerNxCoin = Utils.findRequiredViewAsType(source, R.id.recycler_nx_coin, "field 'recyclerNxCoin'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is kept locally because the fields are cleared after super.unbind() runs.
    T target = this.target;
    super.unbind();

    target.recyclerNxCoin = null;
    target.refreshLayout = null;
  }
}
