/*
 * Binds the four views that RewardListActivity marks with @BindView by looking each id up in the
 * source view, and clears those fields again on unbind.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.EmptyLayout;
import com.dalvilia.nianyi.widget.MyToolbar;

public class RewardListActivity_ViewBinding<T extends RewardListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RewardListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each required lookup fails if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.mMyToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'mMyToolBar'", MyToolbar.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.reward_list_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.reward_list_refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base unbind runs first; the fields are then nulled so the activity keeps no views after
    // unbinding.
    super.unbind();
    target.mMyToolBar = null;
    target.mRecyclerview = null;
    target.mRefreshlayout = null;
    target.emptyLayout = null;
  }
}
