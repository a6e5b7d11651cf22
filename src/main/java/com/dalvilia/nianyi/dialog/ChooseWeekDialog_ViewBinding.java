/*
 * Connects a ChooseWeekDialog to its inflated layout. The constructor looks up each required view
 * by id, stores it in the dialog's fields and routes cancel and confirm clicks to onViewClicked,
 * while unbind clears those fields and listeners again.
 */
package com.dalvilia.nianyi.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.wheelview.WheelView;

public class ChooseWeekDialog_ViewBinding<T extends ChooseWeekDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public ChooseWeekDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on
    // confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelWeekStart = Utils.findRequiredViewAsType(source, R.id.wheel_week_start, "field 'wheelWeekStart'", WheelView.class);
    target.wheelWeekEnd = Utils.findRequiredViewAsType(source, R.id.wheel_week_end, "field 'wheelWeekEnd'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancel = null;
    target.tvConfirm = null;
    target.wheelWeekStart = null;
    target.wheelWeekEnd = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
