/*
 * Binds WalletDetailActivity's back button, tab layout, pager and close button from its layout,
 * and routes clicks on both buttons to the activity's onViewClicked. Each clickable view is also
 * kept in a field of this binding so that unbind can detach its listener. unbind runs the base
 * unbind, clears the activity's four fields, and then removes both listeners.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class WalletDetailActivity_ViewBinding<T extends WalletDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the back and close views so their click listeners can be removed in unbind.
   */
  private View view2131296758;

  private View view2131296772;

  @UiThread
  public WalletDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup serves both the field and the click listener, so the view is found first and then
    // cast, rather than found with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296758 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tabLayout = null;
    target.viewpage = null;
    target.ivClose = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}
