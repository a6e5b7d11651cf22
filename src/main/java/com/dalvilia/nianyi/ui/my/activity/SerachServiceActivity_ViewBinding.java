/*
 * Connects SerachServiceActivity's view fields and click handler to the inflated layout, and
 * disconnects them again. The constructor looks up each id in source, fails if a required view is
 * missing, casts the view to the field's type and assigns it on target. The back button and both
 * tab containers send clicks to onViewClicked through DebouncingOnClickListener. Call unbind only
 * once the activity no longer needs its views, because it nulls every bound field.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class SerachServiceActivity_ViewBinding<T extends SerachServiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept here so unbind can detach their listeners after the target
   * fields are cleared.
   */
  private View viewIvBack;

  private View viewLlGoods;

  private View viewLlShop;

  @UiThread
  public SerachServiceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debouncing drops taps that follow each other in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.viewGoods = Utils.findRequiredView(source, R.id.view_goods, "field 'viewGoods'");
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    viewLlGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.viewShop = Utils.findRequiredView(source, R.id.view_shop, "field 'viewShop'");
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    viewLlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShopGood = Utils.findRequiredViewAsType(source, R.id.ll_shop_good, "field 'llShopGood'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference to the target across super.unbind() so the fields below can still be
    // cleared on it.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvGoods = null;
    target.viewGoods = null;
    target.llGoods = null;
    target.tvShop = null;
    target.viewShop = null;
    target.llShop = null;
    target.llShopGood = null;
    target.viewPager = null;
    target.etSearch = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlGoods.setOnClickListener(null);
    viewLlGoods = null;
    viewLlShop.setOnClickListener(null);
    viewLlShop = null;
  }
}
