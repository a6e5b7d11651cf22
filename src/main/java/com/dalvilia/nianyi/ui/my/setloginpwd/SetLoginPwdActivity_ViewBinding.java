/*
 * Links the views of the login-password layout to SetLoginPwdActivity's fields and connects the
 * confirm button to onViewClicked, then undoes all of it in unbind. The constructor must run
 * against the inflated layout before the activity uses those fields; after unbind they are null
 * again.
 */
package com.dalvilia.nianyi.ui.my.setloginpwd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class SetLoginPwdActivity_ViewBinding<T extends SetLoginPwdActivity> extends BaseActivity_ViewBinding<T> {
  private View tvConfirmView;

  @UiThread
  public SetLoginPwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws if the id is missing or the view has another type, instead of
    // leaving the field null.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    View view;
    // The button is fetched as a plain View first so the same reference can be kept for removing
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is kept in a local before the parent unbinds, so the fields below can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.tvConfirm = null;

    // Removing the listener stops the button from keeping the activity reachable through the click
    // handler.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
