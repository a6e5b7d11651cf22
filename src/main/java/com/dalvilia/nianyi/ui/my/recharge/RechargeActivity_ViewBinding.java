/*
 * Connects RechargeActivity's @BindView fields and its @OnClick handler to the views in the
 * layout, using ButterKnife's Utils helpers. The constructor looks up each required view in
 * source, casts it into the matching field, and, for the five clickable views, keeps a reference
 * and attaches a listener that forwards to onViewClicked. unbind reverses this by clearing every
 * field and detaching those listeners, so it relies on the constructor having filled the view
 * references.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.NoScrollGridView;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> extends BaseActivity_ViewBinding<T> {
  private View viewIvBack;

  private View viewTvRecharge;

  private View viewLlWeixin;

  private View viewLlZhifubao;

  private View viewLlJiangli;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string names the field and method so ButterKnife's error can say which
    // binding failed if the id is absent. The found view becomes both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses a click that follows too closely on another, then
    // passes the view to onViewClicked, which switches on its id.
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one step and need no stored reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.gvRechargeList = Utils.findRequiredViewAsType(source, R.id.gv_recharge_list, "field 'gvRechargeList'", NoScrollGridView.class);
    target.tvNeedCoin = Utils.findRequiredViewAsType(source, R.id.tv_need_coin, "field 'tvNeedCoin'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    viewTvRecharge.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
    target.llSelfNumber = Utils.findRequiredViewAsType(source, R.id.ll_self_number, "field 'llSelfNumber'", LinearLayout.class);
    target.cbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
    target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'", CheckBox.class);
    target.cbJiangli = Utils.findRequiredViewAsType(source, R.id.cb_jiangli, "field 'cbJiangli'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    viewLlWeixin = view;
    viewLlWeixin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    viewLlZhifubao = view;
    viewLlZhifubao.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiangli, "field 'llJiangli' and method 'onViewClicked'");
    target.llJiangli = Utils.castView(view, R.id.ll_jiangli, "field 'llJiangli'", LinearLayout.class);
    viewLlJiangli = view;
    viewLlJiangli.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, and that copy is used to clear the fields
    // afterward.
    T target = this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.gvRechargeList = null;
    target.tvNeedCoin = null;
    target.tvDiscount = null;
    target.tvRecharge = null;
    target.etRecharge = null;
    target.llSelfNumber = null;
    target.cbWeixin = null;
    target.cbZhifubao = null;
    target.cbJiangli = null;
    target.llWeixin = null;
    target.llZhifubao = null;
    target.llJiangli = null;

    // Listeners are detached so the views no longer call back into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlZhifubao.setOnClickListener(null);
    viewLlZhifubao = null;
    viewLlJiangli.setOnClickListener(null);
    viewLlJiangli = null;
  }
}
