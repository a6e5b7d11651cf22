/*
 * Binds the history screen's views to the activity's fields and wires the back button, then clears
 * both on unbind.
 */
package com.dalvilia.nianyi.ui.index.useredithistory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class UserEditHistoryActivity_ViewBinding<T extends UserEditHistoryActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;

  @UiThread
  public UserEditHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The back button is looked up as a required view, and the found view is kept in ivBackView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so its fields can still be nulled
    // afterwards.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.mlistView = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
