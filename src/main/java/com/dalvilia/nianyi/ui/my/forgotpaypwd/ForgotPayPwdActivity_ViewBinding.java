/*
 * Binds the reset-password screen's ten views to the activity's fields and wires the get-code,
 * next and confirm buttons to onViewClicked. Every lookup is required, so a layout missing any id
 * fails while binding. The three clickable views are also held here, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.dalvilia.nianyi.ui.my.forgotpaypwd;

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

public class ForgotPayPwdActivity_ViewBinding<T extends ForgotPayPwdActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three exist only so unbind can remove the click listeners. Each is the same view object
   * as the matching activity field.
   */
  private View tvGetCodeClick;
  private View tvNextClick;
  private View tvConfirmClick;

  @UiThread
  public ForgotPayPwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextView.class);
    target.etVerfCode = Utils.findRequiredViewAsType(source, R.id.et_verf_code, "field 'etVerfCode'", EditText.class);
    View view;
    // Found once as a plain View and then cast for the field, so one object serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which filters rapid repeat taps,
    // to onViewClicked. onViewClicked tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button is bound the same way and shares the same handler.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two panels are bound so the activity can swap their visibility after the code check.
    target.llGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'llGetCode'", LinearLayout.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    // The confirm button also goes to onViewClicked, where the password checks run.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llModifyPwd = Utils.findRequiredViewAsType(source, R.id.ll_modify_pwd, "field 'llModifyPwd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind so the activity's fields can still be cleared through it.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.etMobile = null;
    target.etVerfCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.llGetCode = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.tvConfirm = null;
    target.llModifyPwd = null;

    // Removing the listeners drops the views' references to the activity before this object lets
    // go of the views. A second unbind call would meet these fields already null.
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
  }
}
