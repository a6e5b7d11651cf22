/*
 * Links BusinessListDialog's title, list and close fields to views found by id in a layout, and
 * passes debounced taps on the close label to its onViewClicked. unbind clears these three fields
 * and the listener. It throws if called again after that.
 */
package com.dalvilia.nianyi.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class BusinessListDialog_ViewBinding<T extends BusinessListDialog> implements Unbinder {
  protected T target;

  private View tvCloseView;

  @UiThread
  public BusinessListDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerMourn = Utils.findRequiredViewAsType(source, R.id.recycler_mourn, "field 'recyclerMourn'", RecyclerView.class);
    View view;
    // The found view is also stored in tvCloseView, so unbind can remove its listener after the
    // target's field is set to null.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerMourn = null;
    target.tvClose = null;

    // Detaching the listener means the view no longer holds the target through the click handler.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;

    this.target = null;
  }
}
