/*
 * Wires GuideFamilyDialog's views: the constructor stores the two images in ivMore and ivHd and
 * sends taps on either one to onViewClicked through a single debouncing listener, and unbind
 * reverses all of it. findRequiredView throws if an id is missing from the layout.
 */
package com.dalvilia.nianyi.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvilia.nianyi.R;

/**
 * Binds the two steps of the family tab guide (dialog_guide_family) to onViewClicked.
 */
public class GuideFamilyDialog_ViewBinding implements Unbinder {
  private GuideFamilyDialog target;
  /**
   * Views holding the click listener, kept so that unbind can detach it.
   */
  private View[] clicked;

  @UiThread
  public GuideFamilyDialog_ViewBinding(final GuideFamilyDialog target, View source) {
    this.target = target;
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivHd = Utils.findRequiredViewAsType(source, R.id.iv_hd, "field 'ivHd'", ImageView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    int[] ids = {R.id.iv_hd, R.id.iv_more};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    GuideFamilyDialog target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivMore = null;
    target.ivHd = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
  }
}
