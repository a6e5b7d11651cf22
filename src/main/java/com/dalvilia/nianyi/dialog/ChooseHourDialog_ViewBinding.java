/*
 * Connects ChooseHourDialog to its inflated layout. It looks up the two text buttons and four
 * wheels by id, casts them into the dialog's fields, and sends both button clicks to
 * onViewClicked. unbind reverses all of this.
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

public class ChooseHourDialog_ViewBinding<T extends ChooseHourDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view after the target's fields have
   * been cleared.
   */
  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public ChooseHourDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails immediately if the layout lacks this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a click that arrives while one is already being handled, so
    // quick double taps on confirm do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelHourStart = Utils.findRequiredViewAsType(source, R.id.wheel_hour_start, "field 'wheelHourStart'", WheelView.class);
    target.wheelMinuteStart = Utils.findRequiredViewAsType(source, R.id.wheel_minute_start, "field 'wheelMinuteStart'", WheelView.class);
    target.wheelHourEnd = Utils.findRequiredViewAsType(source, R.id.wheel_hour_end, "field 'wheelHourEnd'", WheelView.class);
    target.wheelMinuteEnd = Utils.findRequiredViewAsType(source, R.id.wheel_minute_end, "field 'wheelMinuteEnd'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields and listeners releases the views and the dialog from each other.
    target.tvCancel = null;
    target.tvConfirm = null;
    target.wheelHourStart = null;
    target.wheelMinuteStart = null;
    target.wheelHourEnd = null;
    target.wheelMinuteEnd = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
