/*
 * Finds the recycler view and the refresh layout in SerachGodsFragment's layout by id and stores
 * them in its @BindView fields. Binding throws if either view is missing or has another type.
 * unbind clears both fields after the base unbind has run.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class SerachGodsFragment_ViewBinding<T extends SerachGodsFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public SerachGodsFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerview = null;
    target.smartRefresh = null;
  }
}
