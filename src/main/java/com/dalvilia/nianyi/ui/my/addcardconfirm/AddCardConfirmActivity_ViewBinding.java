/*
 * Wires AddCardConfirmActivity's fields to views in its layout by id and attaches the add button's
 * click handler. unbind reverses this by clearing every field and detaching the listener.
 */
package com.dalvilia.nianyi.ui.my.addcardconfirm;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AddCardConfirmActivity_ViewBinding<T extends AddCardConfirmActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can still detach the click listener after the activity's idAddBtn field is
   * cleared.
   */
  private View idAddBtnView;

  @UiThread
  public AddCardConfirmActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type, so layout and field changes must stay in step.
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.relCardType = Utils.findRequiredViewAsType(source, R.id.rel_card_type, "field 'relCardType'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.relPhone = Utils.findRequiredViewAsType(source, R.id.rel_phone, "field 'relPhone'", RelativeLayout.class);
    target.cbApply = Utils.findRequiredViewAsType(source, R.id.cb_apply, "field 'cbApply'", CheckBox.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_add_btn, "field 'idAddBtn' and method 'onViewClicked'");
    target.idAddBtn = Utils.castView(view, R.id.id_add_btn, "field 'idAddBtn'", Button.class);
    idAddBtnView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the base unbind runs, so the fields can still be nulled afterwards.
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.tvCardType = null;
    target.relCardType = null;
    target.etPhone = null;
    target.relPhone = null;
    target.cbApply = null;
    target.tvApply = null;
    target.idAddBtn = null;

    idAddBtnView.setOnClickListener(null);
    idAddBtnView = null;
  }
}
