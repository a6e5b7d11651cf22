/*
 * Butter Knife binding for ReplaceEmailActivity. The constructor finds the toolbar, email field
 * and next button in the source view, failing if any is missing or of the wrong type. It wires the
 * button to onViewClicked through a debouncing listener. unbind reverses this by nulling the
 * target's fields and detaching that listener.
 */
package com.dalvilia.nianyi.ui.my.replaceemail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ReplaceEmailActivity_ViewBinding<T extends ReplaceEmailActivity> extends BaseActivity_ViewBinding<T> {
  private View tvNextView;

  @UiThread
  public ReplaceEmailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    // The button view is kept so unbind can remove its click listener after the target's fields
    // are cleared.
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = (T) this.target;
    super.unbind();

    target.toolbar = null;
    target.etEmail = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
