/*
 * Binds GiveRewardActivity's fields to the views of its layout and routes clicks on the amount,
 * recharge and reward buttons to the activity's click method. The constructor looks up each view
 * by id as a required view and checks its type, so a missing id or wrong type fails at bind time.
 * The eight clickable views are also kept in this binding's own fields, so unbind can remove their
 * listeners after it has nulled the activity's fields. Each listener is a
 * DebouncingOnClickListener, which ignores further clicks on any bound view until the main thread
 * runs again, so a fast double tap calls click only once.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class GiveRewardActivity_ViewBinding<T extends GiveRewardActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * View references held here only so unbind can clear their click listeners; the activity's own
   * fields are nulled separately.
   */
  private View tvRechargeView;
  private View tvNumber10View;
  private View tvNumber20View;
  private View tvNumber50View;
  private View tvNumber100View;
  private View tvNumber500View;
  private View tvNumberOtherView;
  private View tvRewardView;

  @UiThread
  public GiveRewardActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'mMyToolbar'", MyToolbar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    // Lookup and type check are split so the same view can be stored both in the activity field
    // and in this binding; the text names field and method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'click'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    // Every listener forwards to the same click method, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_10, "field 'tvNumber10' and method 'click'");
    target.tvNumber10 = Utils.castView(view, R.id.tv_number_10, "field 'tvNumber10'", TextView.class);
    tvNumber10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_20, "field 'tvNumber20' and method 'click'");
    target.tvNumber20 = Utils.castView(view, R.id.tv_number_20, "field 'tvNumber20'", TextView.class);
    tvNumber20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_50, "field 'tvNumber50' and method 'click'");
    target.tvNumber50 = Utils.castView(view, R.id.tv_number_50, "field 'tvNumber50'", TextView.class);
    tvNumber50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_100, "field 'tvNumber100' and method 'click'");
    target.tvNumber100 = Utils.castView(view, R.id.tv_number_100, "field 'tvNumber100'", TextView.class);
    tvNumber100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_500, "field 'tvNumber500' and method 'click'");
    target.tvNumber500 = Utils.castView(view, R.id.tv_number_500, "field 'tvNumber500'", TextView.class);
    tvNumber500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_other, "field 'tvNumberOther' and method 'click'");
    target.tvNumberOther = Utils.castView(view, R.id.tv_number_other, "field 'tvNumberOther'", TextView.class);
    tvNumberOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These two views take no clicks, so a single typed lookup binds them and no extra reference
    // is kept.
    target.llSelfNumber = Utils.findRequiredViewAsType(source, R.id.ll_self_number, "field 'llSelfNumber'", LinearLayout.class);
    target.etReward = Utils.findRequiredViewAsType(source, R.id.et_reward, "field 'etReward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'click'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base class is unbound first, then this class's fields are released.
    super.unbind();

    target.mMyToolbar = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvNumber10 = null;
    target.tvNumber20 = null;
    target.tvNumber50 = null;
    target.tvNumber100 = null;
    target.tvNumber500 = null;
    target.tvNumberOther = null;
    target.llSelfNumber = null;
    target.etReward = null;
    target.tvReward = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity reachable.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvNumber10View.setOnClickListener(null);
    tvNumber10View = null;
    tvNumber20View.setOnClickListener(null);
    tvNumber20View = null;
    tvNumber50View.setOnClickListener(null);
    tvNumber50View = null;
    tvNumber100View.setOnClickListener(null);
    tvNumber100View = null;
    tvNumber500View.setOnClickListener(null);
    tvNumber500View = null;
    tvNumberOtherView.setOnClickListener(null);
    tvNumberOtherView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
