/*
 * Looks up AddFriendSearchResultActivity's toolbar, result list and refresh layout by id and
 * assigns them to its fields; unbind sets those fields back to null.
 */
package com.dalvilia.nianyi.ui.news.addfriendsearch;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AddFriendSearchResultActivity_ViewBinding<T extends AddFriendSearchResultActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AddFriendSearchResultActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails with the quoted field name when the id is missing or the view has a
    // different type.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyclerFriends = Utils.findRequiredViewAsType(source, R.id.recycler_friends, "field 'recyclerFriends'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() so its fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.recyclerFriends = null;
    target.refresh_layout = null;
  }
}
