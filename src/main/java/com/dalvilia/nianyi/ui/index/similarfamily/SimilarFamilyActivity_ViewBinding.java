/*
 * Binds SimilarFamilyActivity's toolbar, list, refresh layout and add button from the inflated
 * view, and sends add-button clicks to onViewClicked. unbind reverses each step, clearing the
 * fields and the listener.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class SimilarFamilyActivity_ViewBinding<T extends SimilarFamilyActivity> extends BaseActivity_ViewBinding<T> {
  private View tvAddView;

  @UiThread
  public SimilarFamilyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.recyvlerView = Utils.findRequiredViewAsType(source, R.id.recyvlerView, "field 'recyvlerView'", RecyclerView.class);
    target.mrefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mrefreshlayout'", SmartRefreshLayout.class);
    // Kept in tvAddView so unbind can later remove the click listener it gets here.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that land before the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Captured in a local before super.unbind so the fields below can still be cleared on the
    // activity.
    super.unbind();

    target.myToolBar = null;
    target.recyvlerView = null;
    target.mrefreshlayout = null;
    target.tvAdd = null;

    // Dropping the listener removes the view's reference back to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
