/*
 * Connects GroupMemberActivity to its layout. The constructor looks up the list, side bar and
 * toolbar by id, checks the type of each and stores it in the activity's fields, and unbind clears
 * those fields again.
 */
package com.dalvilia.nianyi.ui.news.groupmember;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

public class GroupMemberActivity_ViewBinding<T extends GroupMemberActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public GroupMemberActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup is required, so a layout missing one of these ids makes the constructor throw
    // instead of leaving a null field.
    target.contacts_lv = Utils.findRequiredViewAsType(source, R.id.contacts_lv, "field 'contacts_lv'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.my_tool_bar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'my_tool_bar'", MyToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.contacts_lv = null;
    target.sideBar = null;
    target.my_tool_bar = null;
  }
}
