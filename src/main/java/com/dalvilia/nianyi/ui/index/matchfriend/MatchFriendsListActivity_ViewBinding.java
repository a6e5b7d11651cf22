/*
 * Binds the toolbar, list and refresh layout of the match list screen into the activity's fields,
 * and unbind clears them again.
 */
package com.dalvilia.nianyi.ui.index.matchfriend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class MatchFriendsListActivity_ViewBinding<T extends MatchFriendsListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MatchFriendsListActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each view is required, so a missing id or a wrong type raises an exception that names the
    // field.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyvlerView = Utils.findRequiredViewAsType(source, R.id.recyvlerView, "field 'recyvlerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy of the target is taken first, so the fields can still be cleared after the
    // superclass unbind runs.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.recyvlerView = null;
    target.refreshlayout = null;
  }
}
