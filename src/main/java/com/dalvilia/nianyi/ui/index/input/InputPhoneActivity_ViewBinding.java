/*
 * Connects InputPhoneActivity's toolbar, input field and submit button to views found in the
 * source view, and sends submit clicks to onViewClicked. unbind clears those fields and the
 * listener after the base binding's own unbind.
 */
package com.dalvilia.nianyi.ui.index.input;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class InputPhoneActivity_ViewBinding<T extends InputPhoneActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296364;

  @UiThread
  public InputPhoneActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The findRequired lookups fail with the quoted field description when a view is absent or has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so its fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.etInput = null;
    target.btnSubmit = null;

    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
