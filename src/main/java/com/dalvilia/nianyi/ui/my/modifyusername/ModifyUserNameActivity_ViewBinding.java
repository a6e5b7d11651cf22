/*
 * Binds the activity's toolbar and name field from the inflated view by id. Each lookup fails with
 * the field name in its message if the view is missing or has the wrong type. unbind clears both
 * references after the base class has unbound.
 */
package com.dalvilia.nianyi.ui.my.modifyusername;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ModifyUserNameActivity_ViewBinding<T extends ModifyUserNameActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ModifyUserNameActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be reached after
    // super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.myToolBar = null;
    target.etName = null;
  }
}
