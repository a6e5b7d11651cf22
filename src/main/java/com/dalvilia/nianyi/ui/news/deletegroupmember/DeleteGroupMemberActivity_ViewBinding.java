/*
 * Binds the activity's three view fields. The constructor finds the toolbar, the RecyclerView and
 * the side bar by id in the source view and casts each to its type, failing if one is absent.
 * unbind runs the base unbind and then clears the three fields.
 */
package com.dalvilia.nianyi.ui.news.deletegroupmember;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

public class DeleteGroupMemberActivity_ViewBinding<T extends DeleteGroupMemberActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public DeleteGroupMemberActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.contactsLv = Utils.findRequiredViewAsType(source, R.id.contacts_lv, "field 'contactsLv'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.contactsLv = null;
    target.sideBar = null;
  }
}
