/*
 * Finds the fragment's recycler view and refresh layout by id inside the source view and stores
 * them in its fields after the base binding. unbind clears them after the base unbind.
 */
package com.dalvilia.nianyi.ui.circle.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class CircleBgFragment_ViewBinding<T extends CircleBgFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CircleBgFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.circle_bg_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.circle_bg_refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the base unbind, and these fields are cleared through
    // that local.
    T target = this.target;
    super.unbind();

    target.mRecyclerview = null;
    target.mRefreshlayout = null;
  }
}
