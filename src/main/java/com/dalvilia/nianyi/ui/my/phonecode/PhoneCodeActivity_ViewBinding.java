/*
 * Binds PhoneCodeActivity's views. The constructor looks up each required view in source and
 * assigns it to the activity's field, failing with the given description if an id is missing. It
 * also wires tv_change_phone to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener, so no views are held afterwards. tvForgetPwd is not handled here
 * because the activity looks it up itself.
 */
package com.dalvilia.nianyi.ui.my.phonecode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.paypwd.PasswordCodeView;

public class PhoneCodeActivity_ViewBinding<T extends PhoneCodeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener set on tv_change_phone.
   */
  private View changePhoneView;

  @UiThread
  public PhoneCodeActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.passwordview = Utils.findRequiredViewAsType(source, R.id.passwordview, "field 'passwordview'", PasswordCodeView.class);
    View view;
    // Found as a plain View first, so the same object can be cast for the field, kept for unbind,
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    changePhoneView = view;
    // The debouncing listener filters rapid repeat taps, so onViewClicked is not run twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvChangePhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_tip, "field 'tvChangePhoneTip'", TextView.class);
    target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields below can still be cleared on the bound activity.
    T target = (T) this.target;
    super.unbind();

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvPhoneTip = null;
    target.tvPhone = null;
    target.passwordview = null;
    target.tvChangePhone = null;
    target.tvChangePhoneTip = null;
    target.llInputCode = null;

    // Cleared through the saved view, since target.tvChangePhone is already null by this point.
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
