/*
 * Binds the toolbar, recycler view and refresh layout of the invitation record activity by id,
 * failing at bind time if any of them is missing or of the wrong type. unbind clears the three
 * fields after the base class has run.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class NyInvitationRecordActivity_ViewBinding<T extends NyInvitationRecordActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public NyInvitationRecordActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after super.unbind().
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
