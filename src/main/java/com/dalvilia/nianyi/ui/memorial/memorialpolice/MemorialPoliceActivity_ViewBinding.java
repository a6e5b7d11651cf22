/*
 * Extends the base activity binding. The constructor lets the superclass bind first, then fills
 * four fields here and gives three layouts and the back button one debounced listener. That
 * listener calls onViewClicked with the tapped view, so the activity tells the reasons apart by
 * the view. unbind undoes both on the same target.
 */
package com.dalvilia.nianyi.ui.memorial.memorialpolice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

/**
 * Binds the report reasons of activity_memorial_police to onViewClicked.
 */
public class MemorialPoliceActivity_ViewBinding extends BaseActivity_ViewBinding<MemorialPoliceActivity> {
  /**
   * Click targets kept so unbind can detach their listener.
   */
  private View[] clicked;

  @UiThread
  public MemorialPoliceActivity_ViewBinding(final MemorialPoliceActivity target, View source) {
    super(target, source);
    // Each lookup fails if the id is absent or has another view type, so the layout must hold all
    // four.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.relBs = Utils.findRequiredViewAsType(source, R.id.rel_bs, "field 'relBs'", RelativeLayout.class);
    target.relEl = Utils.findRequiredViewAsType(source, R.id.rel_el, "field 'relEl'", RelativeLayout.class);
    target.relWg = Utils.findRequiredViewAsType(source, R.id.rel_wg, "field 'relWg'", RelativeLayout.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // iv_back is both a bound field and a click target, so onViewClicked also receives back taps.
    int[] ids = {R.id.rel_bs, R.id.rel_el, R.id.rel_wg, R.id.iv_back};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the fields below are cleared on this object whatever the
    // superclass does with its own reference.
    MemorialPoliceActivity target = this.target;
    super.unbind();
    target.ivBack = null;
    target.relBs = null;
    target.relEl = null;
    target.relWg = null;
    // Detaching the listeners stops the views from calling into the activity after unbind.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
  }
}
