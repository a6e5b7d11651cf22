/*
 * Connects ShopDetailActivity's annotated fields to the views in its layout and routes clicks on
 * five of them to onViewClicked. The constructor looks up each id in the source view, casts it to
 * the field's type and stores it on the target, and for clickable ids it also keeps the view and
 * installs a debouncing listener. unbind reverses this: it nulls every field, then removes the
 * listeners from the kept views. The constructor has to run before the activity uses any bound
 * field, and after unbind those fields are null again.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

/**
 * Generic over T so that a subclass of ShopDetailActivity can be bound with the same code; the
 * base binding handles the parent's views.
 */
public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here only so that unbind can remove their listeners; they are
   * separate from the target's fields.
   */
  private View tvEditerView;

  private View llTimeView;

  private View ivCallView;

  private View ivGoodsView;

  private View ivBackView;

  @UiThread
  public ShopDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, naming
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_editer, "field 'tvEditer' and method 'onViewClicked'");
    target.tvEditer = Utils.castView(view, R.id.tv_editer, "field 'tvEditer'", TextView.class);
    tvEditerView = view;
    // DebouncingOnClickListener ignores a click that arrives before its debounce resets, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call, with no kept reference.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'onViewClicked'");
    target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    ivGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relGoods = Utils.findRequiredViewAsType(source, R.id.rel_goods, "field 'relGoods'", RelativeLayout.class);
    // Cast to the app's CustomRecyclerView type, matching the field declared in the activity.
    target.goodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'goodsRecyclerview'", CustomRecyclerView.class);
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.tvTitlename = Utils.findRequiredViewAsType(source, R.id.tv_titlename, "field 'tvTitlename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.incGoods = Utils.findRequiredViewAsType(source, R.id.inc_goods, "field 'incGoods'", LinearLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The activity's stopRefreshAndLoadMore checks this field for null because unbind clears it.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.emptyLinear = Utils.findRequiredViewAsType(source, R.id.empty_linear, "field 'emptyLinear'", LinearLayout.class);
  }

  /**
   * Copies target into a local variable before super.unbind so that the field clearing below still
   * has the activity to work on.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Nulling the fields lets the views be released with the layout; any later use of them in the
    // activity must be null-checked.
    target.tvEditer = null;
    target.tvContent = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvLocal = null;
    target.ivCall = null;
    target.ivGoods = null;
    target.relGoods = null;
    target.goodsRecyclerview = null;
    target.tvImgNum = null;
    target.tvTitlename = null;
    target.ivBack = null;
    target.incGoods = null;
    target.tvCheck = null;
    target.smartRefresh = null;
    target.emptyTv = null;
    target.emptyLinear = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners capture through target.
    tvEditerView.setOnClickListener(null);
    tvEditerView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivGoodsView.setOnClickListener(null);
    ivGoodsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
