/*
 * Connects LoginActivity's annotated fields and click handler to views found by id in the source
 * view. Every lookup is required, so a missing or wrongly typed view stops construction with an
 * exception naming the field. The six clickable views get a debouncing listener that forwards to
 * onViewClicked. Their references are kept in fields so that unbind() can detach those listeners
 * and null every bound field.
 */
package com.dalvilia.nianyi.ui.resightlogin.login;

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
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * Typed on T extends LoginActivity so it can bind LoginActivity or a subclass; super(target,
 * source) runs the parent binding before these lookups.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These six references are kept only so unbind() can remove the click listeners set on them.
   */
  private View tvLoginView;
  private View tvEasyView;
  private View ivDelView;
  private View tvYzmView;
  private View xieyiView;
  private View zhengceView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edtPwd, "field 'edtPwd'", EditText.class);
    // Uses findRequiredView and then castView, instead of findRequiredViewAsType, so the plain
    // View stays at hand to set the listener and to clean it up later.
    View view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops a repeat click that comes before the first has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for each clickable view, so each one is saved into its own field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.tv_easy, "field 'tvEasy' and method 'onViewClicked'");
    target.tvEasy = Utils.castView(view, R.id.tv_easy, "field 'tvEasy'", TextView.class);
    tvEasyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeLogin = Utils.findRequiredViewAsType(source, R.id.tv_type_login, "field 'tvTypeLogin'", TextView.class);
    target.tvTypeJs = Utils.findRequiredViewAsType(source, R.id.tv_type_js, "field 'tvTypeJs'", TextView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.edtYzm = Utils.findRequiredViewAsType(source, R.id.edtYzm, "field 'edtYzm'", EditText.class);
    target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYaning1 = Utils.findRequiredViewAsType(source, R.id.iv_yaning1, "field 'ivYaning1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idRegisterXieyiCheckboxState = Utils.findRequiredViewAsType(source, R.id.id_register_xieyi_checkbox_state, "field 'idRegisterXieyiCheckboxState'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengce, "field 'zhengce' and method 'onViewClicked'");
    target.zhengce = Utils.castView(view, R.id.zhengce, "field 'zhengce'", TextView.class);
    zhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idRegisterXieyi = Utils.findRequiredViewAsType(source, R.id.id_register_xieyi, "field 'idRegisterXieyi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Held in a local first, so the fields below are cleared through this reference whatever
    // super.unbind() does to the field.
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.edtAccount = null;
    target.edtPwd = null;
    target.tvLogin = null;
    target.tvEasy = null;
    target.tvTypeLogin = null;
    target.tvTypeJs = null;
    target.llPwd = null;
    target.edtYzm = null;
    target.llYzm = null;
    target.ivDel = null;
    target.ivYaning1 = null;
    target.tvYzm = null;
    target.idRegisterXieyiCheckboxState = null;
    target.xieyi = null;
    target.zhengce = null;
    target.idRegisterXieyi = null;
    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the forwarding listeners.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvEasyView.setOnClickListener(null);
    tvEasyView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    zhengceView.setOnClickListener(null);
    zhengceView = null;
  }
}
