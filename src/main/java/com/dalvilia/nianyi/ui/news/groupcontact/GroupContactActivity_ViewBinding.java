/*
 * Fills the five @BindView fields of GroupContactActivity from the source view by id: the toolbar,
 * the group list, the count label, the empty view and the list container. It clears them on unbind
 * after the base binding has run. If the layout lacks any of these ids, or one has an unexpected
 * type, findRequiredViewAsType throws and the screen cannot bind.
 */
package com.dalvilia.nianyi.ui.news.groupcontact;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class GroupContactActivity_ViewBinding<T extends GroupContactActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public GroupContactActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so inherited fields are in place before these five are looked
    // up.
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recyclerGroup'", RecyclerView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.relGroup = Utils.findRequiredViewAsType(source, R.id.rel_group, "field 'relGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so its fields can still be nulled
    // afterwards, which drops the screen's references to its views.
    T target = this.target;

    super.unbind();

    target.myToolBar = null;
    target.recyclerGroup = null;
    target.tvGroupNum = null;
    target.llEmpty = null;
    target.relGroup = null;
  }
}
