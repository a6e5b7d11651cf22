/*
 * Binds CollectionFragment's three view fields to the views with the matching layout ids, and
 * clears them again on unbind.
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

public class CollectionFragment_ViewBinding<T extends CollectionFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CollectionFragment_ViewBinding(T target, View source) {
    super(target, source);

    // This throws if a view is missing or has the wrong type, so the layout must contain all three
    // ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be nulled after super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.recyclerview = null;
    target.refreshLayout = null;
    target.llSend = null;
  }
}
