/*
 * Binds UpdateNameActivity's toolbar and name field to their views by id through ButterKnife's
 * required-view helper, which fails if a view is absent or has another type. unbind lets the base
 * class unbind first and then clears both fields.
 */
package com.dalvilia.nianyi.ui.news.UpdateName;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class UpdateNameActivity_ViewBinding<T extends UpdateNameActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public UpdateNameActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.my_tool_bar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'my_tool_bar'", MyToolbar.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        // Nulling both fields drops the activity's references to its views after unbind.
        target.my_tool_bar = null;
        target.et_name = null;
    }
}
