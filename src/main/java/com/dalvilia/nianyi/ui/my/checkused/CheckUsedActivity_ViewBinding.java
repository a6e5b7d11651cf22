/*
 * Binds CheckUsedActivity's views into its fields by id and wires the change button to
 * onViewClicked, then undoes both on unbind. Each lookup is a required one, so a layout without
 * one of these ids fails when binding, not later on use.
 */
package com.dalvilia.nianyi.ui.my.checkused;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class CheckUsedActivity_ViewBinding<T extends CheckUsedActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the click listener after the target's fields have been cleared.
     */
    private View view2131297898;

    @UiThread
    public CheckUsedActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.tvEmailTip = Utils.findRequiredViewAsType(source, R.id.tv_email_tip, "field 'tvEmailTip'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener, which is why it is found first
        // and cast afterwards.
        view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
        target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
        view2131297898 = view;
        // The debouncing listener ignores a second click that comes before the first is handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvChangePhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_tip, "field 'tvChangePhoneTip'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckUsedActivity target = (CheckUsedActivity) this.target;

        super.unbind();

        target.myToolBar = null;
        target.tvEmailTip = null;
        target.tvEmail = null;
        target.tvChangePhone = null;
        target.tvChangePhoneTip = null;

        // Removing the listener drops the view's reference back to the activity through target.
        view2131297898.setOnClickListener(null);
        view2131297898 = null;
    }
}
