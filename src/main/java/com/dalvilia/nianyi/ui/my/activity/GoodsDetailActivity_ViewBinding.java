/*
 * Butter Knife binding for GoodsDetailActivity. The constructor finds each view by id in the
 * source view, checks it against the field's type and stores it on the target. It also attaches
 * click listeners to the three views that onViewClicked handles. unbind undoes this by nulling the
 * target's view fields and detaching those listeners. The find helpers throw if a required id is
 * missing or has the wrong type, and the quoted text names the field in that error.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.GradationScrollView;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's own
   * fields are nulled.
   */
  private View viewLAttribute;

  private View viewIvBack;

  private View viewIvBackWhite;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, binding whatever BaseActivity itself declares.
    super(target, source);

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.relBanner = Utils.findRequiredViewAsType(source, R.id.rel_banner, "field 'relBanner'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradationScrollView.class);
    // Clickable views are found as plain Views and cast in a separate step. The same object is
    // then stored on the target, kept for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.l_attribute, "field 'lAttribute' and method 'onViewClicked'");
    target.lAttribute = Utils.castView(view, R.id.l_attribute, "field 'lAttribute'", LinearLayout.class);
    viewLAttribute = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    viewIvBackWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.productDetailGoodsDetailsImgListview = Utils.findRequiredViewAsType(source, R.id.product_detail_goods_details_img_listview, "field 'productDetailGoodsDetailsImgListview'", WebView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so the fields below can still be cleared
    // through it.
    T target = this.target;
    super.unbind();

    target.banner = null;
    target.relTop = null;
    target.tvIndex = null;
    target.relBanner = null;
    target.scrollView = null;
    target.lAttribute = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvLook = null;
    target.ivBack = null;
    target.ivBackWhite = null;
    target.tvContent = null;
    target.productDetailGoodsDetailsImgListview = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewLAttribute.setOnClickListener(null);
    viewLAttribute = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvBackWhite.setOnClickListener(null);
    viewIvBackWhite = null;
  }
}
