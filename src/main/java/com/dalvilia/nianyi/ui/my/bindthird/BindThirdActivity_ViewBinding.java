/*
 * Butter Knife binding that finds the three views in the source view, assigns them to the
 * activity's fields, and sends taps on the operate label through a debouncing listener to
 * onViewClicked. unbind undoes this by clearing the fields and removing the listener.
 */
package com.dalvilia.nianyi.ui.my.bindthird;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class BindThirdActivity_ViewBinding<T extends BindThirdActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the click listener after the target field is cleared.
     */
    private View tvThirdOperateView;

    @UiThread
    public BindThirdActivity_ViewBinding(T target, View source) {
        // The base binding runs first, before this class binds its own fields.
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
        View view;
        // A required lookup throws if the id is missing; the description names both the field and
        // the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_third_operate, "field 'tvThirdOperate' and method 'onViewClicked'");
        target.tvThirdOperate = Utils.castView(view, R.id.tv_third_operate, "field 'tvThirdOperate'", TextView.class);
        tvThirdOperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first, since super.unbind() runs before the fields are cleared.
        T target = this.target;

        super.unbind();
        target.myToolBar = null;
        target.tvThirdName = null;
        target.tvThirdOperate = null;

        tvThirdOperateView.setOnClickListener(null);
        tvThirdOperateView = null;

    }
}
