/*
 * Connects AddRemarkActivity's views after inflation. It finds the toolbar, edit box and confirm
 * text by id and fails if any is missing or has the wrong type. Clicks on the confirm view go to
 * onViewClicked. unbind nulls those fields and removes the click listener so the activity's views
 * can be released.
 */
package com.dalvilia.nianyi.ui.news.addremark;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AddRemarkActivity_ViewBinding<T extends AddRemarkActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the confirm view so unbind can detach its listener.
   */
  private View view2131297929;

  @UiThread
  public AddRemarkActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297929 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap submits the remark once.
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
    target.etRemark = null;
    target.tvConfirm = null;

    // The listener is cleared before the reference is dropped, since the listener holds the
    // activity.
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
  }
}
