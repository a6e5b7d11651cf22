/*
 * Connects NyGoodsPayActivity's annotated fields to views found in the source view. Taps on
 * iv_left, rel_wx, rel_zfb and tv_sure all go to the one onViewClicked handler, which switches on
 * the view id. The four clickable views are kept in fields so unbind can clear their listeners
 * along with every bound field. Construction and unbind belong together.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class NyGoodsPayActivity_ViewBinding<T extends NyGoodsPayActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These four fields hold the clickable views in declared order: iv_left, tv_sure, rel_wx and
   * rel_zfb.
   */
  private View view2131296848;
  private View view2131298278;
  private View view2131297620;
  private View view2131297623;

  @UiThread
  public NyGoodsPayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks this id. castView
    // then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296848 = view;
    // Each listener passes the tapped view along, so onViewClicked can tell the four sources apart
    // by id. The debouncing listener drops a repeat tap that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_wx, "field 'relWx' and method 'onViewClicked'");
    target.relWx = Utils.castView(view, R.id.rel_wx, "field 'relWx'", RelativeLayout.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_zfb, "field 'relZfb' and method 'onViewClicked'");
    target.relZfb = Utils.castView(view, R.id.rel_zfb, "field 'relZfb'", RelativeLayout.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131298278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind, so the clearing below works through this reference.
    T target = this.target;
    super.unbind();
    target.ivLeft = null;
    target.tvMoney = null;
    target.ivWx = null;
    target.relWx = null;
    target.ivZfb = null;
    target.relZfb = null;
    target.tvPaymoney = null;
    target.tvSure = null;
    target.relTop = null;

    // Removing the listeners stops a late tap from calling into the activity after its fields have
    // been nulled.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;
  }
}
