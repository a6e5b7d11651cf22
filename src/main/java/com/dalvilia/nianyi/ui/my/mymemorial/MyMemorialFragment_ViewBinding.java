/*
 * Resolves MyMemorialFragment's RecyclerView, SmartRefreshLayout and the LinearLayout shown for an
 * empty list by id when constructed. unbind clears those three fields after the base class has
 * unbound. Each lookup is required and type-checked, so the fragment's layout must contain all
 * three ids with matching view types; no click listeners are set here.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MyMemorialFragment_ViewBinding<T extends MyMemorialFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public MyMemorialFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerview = null;
    target.refreshLayout = null;
    target.llSend = null;
  }
}
