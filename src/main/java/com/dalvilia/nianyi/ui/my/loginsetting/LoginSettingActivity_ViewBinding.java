/*
 * Connects the login settings layout to the activity: it fills the five view fields and routes
 * taps on the two option rows to onViewClicked. Unbind clears the fields and then removes the
 * listeners.
 */
package com.dalvilia.nianyi.ui.my.loginsetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class LoginSettingActivity_ViewBinding<T extends LoginSettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listeners from the same views they were attached to.
   */
  private View relUpdatePwdView;
  private View relForgotPwdView;

  @UiThread
  public LoginSettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    // The description names both the field and the method, so a missing view is reported against
    // each of them.
    View view = Utils.findRequiredView(source, R.id.rel_update_pwd, "field 'relUpdatePwd' and method 'onViewClicked'");
    target.relUpdatePwd = Utils.castView(view, R.id.rel_update_pwd, "field 'relUpdatePwd'", RelativeLayout.class);
    relUpdatePwdView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same local is reused for the second row, since the first view is already saved in
    // relUpdatePwdView.
    view = Utils.findRequiredView(source, R.id.rel_forgot_pwd, "field 'relForgotPwd' and method 'onViewClicked'");
    target.relForgotPwd = Utils.castView(view, R.id.rel_forgot_pwd, "field 'relForgotPwd'", RelativeLayout.class);
    relForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvForgot = Utils.findRequiredViewAsType(source, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.relUpdatePwd = null;
    target.relForgotPwd = null;
    target.tvModify = null;
    target.tvForgot = null;

    // Removing the listeners breaks the link from the views to the activity that the anonymous
    // listeners hold, and the saved views are then released.
    relUpdatePwdView.setOnClickListener(null);
    relUpdatePwdView = null;
    relForgotPwdView.setOnClickListener(null);
    relForgotPwdView = null;
  }
}
