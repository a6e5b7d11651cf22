/*
 * Generated ButterKnife binder for AccountSafeActivity. The constructor finds each required view
 * in source and assigns the toolbar, the seven text views and the seven row layouts to the
 * activity. Each row gets a debounced listener that forwards the clicked view to
 * onViewClicked(View), where the view id picks the action. unbind nulls all of these fields and
 * detaches each row's listener.
 */
package com.dalvilia.nianyi.ui.my.accountsafe;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AccountSafeActivity_ViewBinding<T extends AccountSafeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One reference per clickable row, kept so unbind can remove each listener after the activity's
   * own row fields have been nulled.
   */
  private View llPhoneView;

  private View llEmailView;

  private View llPaySetView;

  private View llLoginPwdView;

  private View llWeixinView;

  private View llQqView;

  private View llWeiboView;

  @UiThread
  public AccountSafeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // view is reused for each row in turn: it is found as a plain View, cast for the field,
    // stored, then given the listener. The description string is what findRequiredView reports if
    // the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread post, so a quick double tap opens one screen or dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because the activity switches on its getId to tell
        // the rows apart.
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_email, "field 'llEmail' and method 'onViewClicked'");
    target.llEmail = Utils.castView(view, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaySet = Utils.findRequiredViewAsType(source, R.id.tv_pay_set, "field 'tvPaySet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_set, "field 'llPaySet' and method 'onViewClicked'");
    target.llPaySet = Utils.castView(view, R.id.ll_pay_set, "field 'llPaySet'", LinearLayout.class);
    llPaySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_pwd, "field 'llLoginPwd' and method 'onViewClicked'");
    target.llLoginPwd = Utils.castView(view, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
    llLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'onViewClicked'");
    target.llWeibo = Utils.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    llWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the typed target is still at hand for clearing its fields
    // below.
    T target = (T) this.target;
    super.unbind();

    // After this the activity's view fields are null, so activity code must not touch them once
    // unbind has run.
    target.myToolBar = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvEmail = null;
    target.llEmail = null;
    target.tvPaySet = null;
    target.llPaySet = null;
    target.tvLoginPwd = null;
    target.llLoginPwd = null;
    target.tvWeixin = null;
    target.llWeixin = null;
    target.tvQq = null;
    target.llQq = null;
    target.tvWeibo = null;
    target.llWeibo = null;

    // Listeners are removed through the stored references, because the matching activity fields
    // were already nulled above.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;

    llEmailView.setOnClickListener(null);
    llEmailView = null;

    llPaySetView.setOnClickListener(null);
    llPaySetView = null;

    llLoginPwdView.setOnClickListener(null);
    llLoginPwdView = null;

    llWeixinView.setOnClickListener(null);
    llWeixinView = null;

    llQqView.setOnClickListener(null);
    llQqView = null;

    llWeiboView.setOnClickListener(null);
    llWeiboView = null;
  }
}
