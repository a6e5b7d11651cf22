/*
 * Finds the toolbar and text field in the inflated layout, assigns them to the activity's bound
 * fields, and clears them on unbind. Both lookups are required, so a layout missing either id
 * fails while binding.
 */
package com.dalvilia.nianyi.ui.my.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind so it is still at hand for clearing the fields below.
    T target = this.target;

    super.unbind();

    target.myToolBar = null;
    target.etContent = null;
  }
}
