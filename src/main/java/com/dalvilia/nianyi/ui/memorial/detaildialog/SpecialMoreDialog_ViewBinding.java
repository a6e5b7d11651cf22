/*
 * Looks up SpecialMoreDialog's four menu rows, stores them in its fields and sends their taps to
 * onViewClicked through one debouncing listener. The click ids are the same four views in another
 * order, which only changes the order inside clicked. unbind clears the fields and listeners, and
 * it may run only once.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvilia.nianyi.R;

/**
 * Binds the menu of martyr and event halls (dialog_special_more) to onViewClicked.
 */
public class SpecialMoreDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses the null to detect a second call.
   */
  private SpecialMoreDialog target;
  private View[] clicked;

  @UiThread
  public SpecialMoreDialog_ViewBinding(final SpecialMoreDialog target, View source) {
    this.target = target;
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llErweima = Utils.findRequiredViewAsType(source, R.id.ll_erweima, "field 'llErweima'", LinearLayout.class);
    target.llLyl = Utils.findRequiredViewAsType(source, R.id.ll_lyl, "field 'llLyl'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    int[] ids = {R.id.ll_add, R.id.ll_erweima, R.id.ll_lyl, R.id.ll_photo};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    SpecialMoreDialog target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llPhoto = null;
    target.llErweima = null;
    target.llLyl = null;
    target.llAdd = null;
    // Detaching the listeners lets the views drop the listener that captures the dialog.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
  }
}
