/*
 * Binds the three views declared with @BindView in RemindMemberActivity. The constructor looks
 * each one up by id in the source view and assigns it to the matching field, and unbind clears
 * them after the base binding is released.
 */
package com.dalvilia.nianyi.ui.news.remindMember;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

public class RemindMemberActivity_ViewBinding<T extends RemindMemberActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public RemindMemberActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyclerMember = Utils.findRequiredViewAsType(source, R.id.recycler_member, "field 'recyclerMember'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.myToolBar = null;
    target.recyclerMember = null;
    target.sideBar = null;
  }
}
