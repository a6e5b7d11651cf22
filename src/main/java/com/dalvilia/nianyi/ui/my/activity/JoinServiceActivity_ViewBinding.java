/*
 * Binds JoinServiceActivity's back button and two choice rows to fields, and routes four views'
 * clicks to target.onViewClicked. unbind clears the three fields and every listener.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

/** Binds JoinServiceActivity's fields and its onViewClicked views, as butterknife-compiler would (the first commit lacks this one). */
public class JoinServiceActivity_ViewBinding<T extends JoinServiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * iv_close is click-only: it has no field, but it must still exist in the layout, because the
   * lookup is required.
   */
  private static final int[] CLICKS = {R.id.iv_back, R.id.iv_close, R.id.ll_company, R.id.ll_personal};
  private final View[] views = new View[CLICKS.length];

  public JoinServiceActivity_ViewBinding(final T target, View source) {
    super(target, source);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    // views[i] holds the view for CLICKS[i]; each required lookup throws if its id is missing from
    // source.
    for (int i = 0; i < CLICKS.length; i++) {
      views[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // super.unbind() runs first; the local copy of target keeps the nulling and listener removal
    // below working on the same activity.
    super.unbind();
    target.ivBack = null;
    target.llCompany = target.llPersonal = null;
    for (View v : views) {
      v.setOnClickListener(null);
    }
  }
}
