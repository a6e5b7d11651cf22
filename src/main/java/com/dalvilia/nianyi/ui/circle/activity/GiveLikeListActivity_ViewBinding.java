/*
 * Binds GiveLikeListActivity's view fields to the views found by id in its layout and clears them
 * again on unbind. The constructor fetches the toolbar, list, refresh layout and empty layout as
 * required views of the expected type, so a missing id or a wrong type fails at bind time instead
 * of later. unbind lets the base class release its part first, then sets each field to null so the
 * activity no longer holds the views.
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

public class GiveLikeListActivity_ViewBinding<T extends GiveLikeListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public GiveLikeListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mMyToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'mMyToolBar'", MyToolbar.class);
    target.mGiveZanList = Utils.findRequiredViewAsType(source, R.id.give_zan_list, "field 'mGiveZanList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.like_recyclerview, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mMyToolBar = null;
    target.mGiveZanList = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
  }
}
