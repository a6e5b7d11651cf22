/*
 * Binds the dead-contact screen's views to the activity's fields, on top of the binding that
 * BaseActivity_ViewBinding does, and clears those fields again on unbind.
 */
package com.dalvilia.nianyi.ui.news.deadcontact;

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

public class DeadContactActivity_ViewBinding<T extends DeadContactActivity> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public DeadContactActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup finds the view by id in source and casts it to the field's type. If a view is
    // missing, Butter Knife's Utils throws an IllegalStateException whose message names the field
    // given in the description string.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyclerDead = Utils.findRequiredViewAsType(source, R.id.recycler_dead, "field 'recyclerDead'", RecyclerView.class);
    target.tvDeadNum = Utils.findRequiredViewAsType(source, R.id.tv_dead_num, "field 'tvDeadNum'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.relDead = Utils.findRequiredViewAsType(source, R.id.rel_dead, "field 'relDead'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    // Every view field is set to null so the activity holds no references to its views after
    // unbinding.
    target.myToolBar = null;
    target.recyclerDead = null;
    target.tvDeadNum = null;
    target.llEmpty = null;
    target.relDead = null;
  }
}
