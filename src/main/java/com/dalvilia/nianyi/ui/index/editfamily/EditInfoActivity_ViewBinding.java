/*
 * Binds EditInfoActivity's toolbar, input field and submit button to the views with matching ids,
 * and routes submit clicks to onViewClicked through a debouncing listener. unbind clears those
 * three fields and detaches the click listener. The button view is kept in its own field so that
 * the listener can still be removed after the activity's field is cleared.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class EditInfoActivity_ViewBinding<T extends EditInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View submitButtonView;

  @UiThread
  public EditInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'myToolBar'", MyToolbar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.myToolBar = null;
    target.etInput = null;
    target.btnSubmit = null;

    // Removing the listener stops later clicks from reaching the released activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
