/*
 * Binds each view in the constructor with findRequiredViewAsType, which fails at bind time when an
 * id is missing or has another type, then gives each of the six clickable views a debouncing
 * listener that calls target.onViewClicked with the tapped view. unbind undoes both, nulling the
 * bound fields and detaching the listeners.
 */
package com.dalvilia.nianyi.ui.resightlogin.guide;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

/**
 * Binds GuideActivity's fields to the views of R.layout.activity_guide and routes the six
 * clickable views to onViewClicked.
 */
public class GuideActivity_ViewBinding<T extends GuideActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can reach the same views and remove their listeners.
   */
  private View[] clickViews;

  @UiThread
  public GuideActivity_ViewBinding(final T target, View source) {
    super(target, source);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivWb = Utils.findRequiredViewAsType(source, R.id.iv_wb, "field 'ivWb'", ImageView.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.tvTourist = Utils.findRequiredViewAsType(source, R.id.tv_tourist, "field 'tvTourist'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvResight = Utils.findRequiredViewAsType(source, R.id.tv_resight, "field 'tvResight'", TextView.class);
    // ivLogo and llWx are bound but left out of this array, so they get no click handling here.
    clickViews = new View[]{target.ivQq, target.tvTourist, target.ivWx, target.ivWb, target.tvLogin, target.tvResight};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the clearing below reaches the target whatever the base class
    // does with its own reference.
    T target = this.target;
    super.unbind();

    target.ivLogo = null;
    target.ivWx = null;
    target.ivQq = null;
    target.ivWb = null;
    target.llWx = null;
    target.tvTourist = null;
    target.tvLogin = null;
    target.tvResight = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
