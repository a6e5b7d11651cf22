/*
 * Fills ToOfferFragment's three bound view fields from the inflated view when the binding is
 * constructed, after the base binding has run. unbind calls the base unbind and then sets those
 * fields back to null. findRequiredViewAsType fails when an id is missing or its view has a
 * different type.
 */
package com.dalvilia.nianyi.ui.memorial.detailfragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.NoScrollListView;

public class ToOfferFragment_ViewBinding<T extends ToOfferFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public ToOfferFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.subListView = Utils.findRequiredViewAsType(source, R.id.subListView, "field 'subListView'", NoScrollListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.subListView = null;
    target.refreshLayout = null;
    target.relEmpty = null;
  }
}
