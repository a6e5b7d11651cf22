/*
 * Binds the views of the withdrawal screen to fields of a TixianActivity and sends clicks on four
 * of them to the activity's single onViewClicked method. The constructor finds each view by
 * resource id inside the source view. It throws with the quoted description if a required view is
 * missing, and casts the view to the field's type. The four clickable views are also stored in
 * this object's own fields, so unbind can detach their listeners. unbind must follow the
 * constructor: it clears the target's fields, then removes and drops the stored listeners.
 */
package com.dalvilia.nianyi.ui.my.tixian;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class TixianActivity_ViewBinding<T extends TixianActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these four fields holds one clickable view (recharge, Alipay row, WeChat row, withdraw
   * button), kept only so unbind can clear its listener.
   */
  private View view2131298303;

  private View view2131297282;

  private View view2131297263;

  private View view2131298300;

  @UiThread
  public TixianActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_recharge, "field 'tvToRecharge' and method 'onViewClicked'");
    target.tvToRecharge = Utils.castView(view, R.id.tv_to_recharge, "field 'tvToRecharge'", TextView.class);
    view2131298303 = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier debounced tap is
    // still being handled, so a quick double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the tapped view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.relRemind = Utils.findRequiredViewAsType(source, R.id.rel_remind, "field 'relRemind'", RelativeLayout.class);
    // The checkboxes are bound for the activity to read or set; no click handler is attached to
    // them here.
    target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    view2131298300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() runs, so the field clearing below
    // still has a reference whatever the base class does with its own.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.tvToRecharge = null;
    target.relRemind = null;
    target.cbZhifubao = null;
    target.llZhifubao = null;
    target.llWeixin = null;
    target.cbWeixin = null;
    target.tvTixian = null;
    target.tvMoney = null;

    // The anonymous listeners capture the target activity, so they are removed from each view
    // before the reference is dropped.
    view2131298303.setOnClickListener(null);
    view2131298303 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131298300.setOnClickListener(null);
    view2131298300 = null;
  }
}
