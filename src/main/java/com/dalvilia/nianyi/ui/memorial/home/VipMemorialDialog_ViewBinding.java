/*
 * Connects VipMemorialDialog's fields and click handler to views in an inflated layout and later
 * removes that wiring. The constructor finds tv_close, recyvlerView and tv_sj in the source view,
 * stores them in the target's fields and sends clicks on the two buttons to onViewClicked. unbind
 * nulls those fields, removes the listeners and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class VipMemorialDialog_ViewBinding<T extends VipMemorialDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from this same view.
   */
  private View tvCloseView;

  private View tvSjView;

  @UiThread
  public VipMemorialDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyvlerView = Utils.findRequiredViewAsType(source, R.id.recyvlerView, "field 'recyvlerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sj, "field 'tvSj' and method 'onViewClicked'");
    target.tvSj = Utils.castView(view, R.id.tv_sj, "field 'tvSj'", TextView.class);
    tvSjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClose = null;
    target.recyvlerView = null;
    target.tvSj = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvSjView.setOnClickListener(null);
    tvSjView = null;

    this.target = null;
  }
}
