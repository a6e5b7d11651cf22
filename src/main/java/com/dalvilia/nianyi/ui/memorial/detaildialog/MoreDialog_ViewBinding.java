/*
 * Binds MoreDialog's nine menu views to its fields and sends taps on ten ids to onViewClicked
 * through one debouncing listener. ll_life_story is the tenth and has no field. unbind clears the
 * fields and detaches the listeners, and it may run only once.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvilia.nianyi.R;

/**
 * Binds the hall menu of dialog_more and sends every option to onViewClicked.
 */
public class MoreDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private MoreDialog target;
  private View[] clicked;

  @UiThread
  public MoreDialog_ViewBinding(final MoreDialog target, View source) {
    this.target = target;
    target.llLyl = Utils.findRequiredViewAsType(source, R.id.ll_lyl, "field 'llLyl'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.llBj = Utils.findRequiredViewAsType(source, R.id.ll_bj, "field 'llBj'", LinearLayout.class);
    target.llFamily = Utils.findRequiredViewAsType(source, R.id.ll_family, "field 'llFamily'", LinearLayout.class);
    // As with every lookup here, a missing id or a wrong view type makes the constructor fail with
    // a message naming the field.
    target.tvCnacel = Utils.findRequiredViewAsType(source, R.id.tv_cnacel, "field 'tvCnacel'", TextView.class);
    target.llEwm = Utils.findRequiredViewAsType(source, R.id.ll_ewm, "field 'llEwm'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // ll_life_story is looked up only for its click, yet the layout must still contain it or the
    // constructor fails.
    int[] ids = {R.id.ll_lyl, R.id.ll_photo, R.id.ll_bj, R.id.ll_family, R.id.tv_cnacel, R.id.ll_ewm, R.id.ll_history, R.id.ll_add, R.id.ll_del, R.id.ll_life_story};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    MoreDialog target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llLyl = null;
    target.llPhoto = null;
    target.llBj = null;
    target.llFamily = null;
    target.tvCnacel = null;
    target.llEwm = null;
    target.llHistory = null;
    target.llAdd = null;
    target.llDel = null;
    // Removing the listeners releases the views' hold on the listener, which captures the dialog.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
  }
}
