/*
 * Butter Knife binder that fills the dialog's six LinearLayout fields from the source view and
 * routes taps on the same six views to one debounced listener. That listener calls onViewClicked
 * with the tapped view. The constructor needs the inflated layout; unbind clears the fields and
 * listeners and may run only once.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvilia.nianyi.R;

/**
 * Binds the steps of the memorial tab guide (dialog_guide_memorial) to onViewClicked.
 */
public class GuideMemorialDialog_ViewBinding implements Unbinder {
  private GuideMemorialDialog target;
  /**
   * Views given the click listener, kept so unbind can detach it from each one.
   */
  private View[] clicked;

  @UiThread
  public GuideMemorialDialog_ViewBinding(final GuideMemorialDialog target, View source) {
    this.target = target;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or its
    // view has another type.
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llDn = Utils.findRequiredViewAsType(source, R.id.ll_dn, "field 'llDn'", LinearLayout.class);
    target.llLw = Utils.findRequiredViewAsType(source, R.id.ll_lw, "field 'llLw'", LinearLayout.class);
    target.llQh = Utils.findRequiredViewAsType(source, R.id.ll_qh, "field 'llQh'", LinearLayout.class);
    target.llJx = Utils.findRequiredViewAsType(source, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    // One shared listener; DebouncingOnClickListener ignores taps that arrive before its pending
    // re-enable runs, so a fast double tap calls onViewClicked once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    int[] ids = {R.id.ll_type, R.id.ll_dn, R.id.ll_lw, R.id.ll_qh, R.id.ll_jx, R.id.ll_more};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    GuideMemorialDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llType = null;
    target.llDn = null;
    target.llLw = null;
    target.llQh = null;
    target.llJx = null;
    target.llMore = null;
    // Listeners are detached so the views stop calling into the dialog after unbind.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
  }
}
