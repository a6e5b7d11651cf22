/*
 * Binds the toolbar and the reminder RecyclerView of CircleRemindActionActivity from the layout
 * and clears both fields on unbind; no click listeners are set here.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class CircleRemindActionActivity_ViewBinding<T extends CircleRemindActionActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CircleRemindActionActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolbar'", MyToolbar.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.action_remind_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fields are set to null after the base unbind, so the activity no longer holds the views.
    super.unbind();

    target.myToolbar = null;
    target.mRecyclerview = null;
  }
}
