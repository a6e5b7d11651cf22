/*
 * Binds the toolbar and the two setting rows into PaySettingActivity, and gives each row a
 * debouncing listener that calls onViewClicked. It keeps its own reference to each row, so unbind
 * can remove those listeners before clearing the activity's fields. The constructor must run
 * first, because unbind calls setOnClickListener on the stored rows.
 */
package com.dalvilia.nianyi.ui.my.paysetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class PaySettingActivity_ViewBinding<T extends PaySettingActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Hold the clickable rows so that unbind can detach their listeners later.
     */
    private View view2131297615;
    private View view2131297553;

    @UiThread
    public PaySettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        View view;
        // The row is found and cast as separate steps because the same view serves as both a field
        // and a click source, which is why the description names both.
        view = Utils.findRequiredView(source, R.id.rel_update_pwd, "field 'relUpdatePwd' and method 'onViewClicked'");
        target.relUpdatePwd = Utils.castView(view, R.id.rel_update_pwd, "field 'relUpdatePwd'", RelativeLayout.class);
        view2131297615 = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the previous tap has been
        // handled, so a fast double tap opens the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same lookup, cast and listener setup as for the update row, for the forgot-password row.
        view = Utils.findRequiredView(source, R.id.rel_forgot_pwd, "field 'relForgotPwd' and method 'onViewClicked'");
        target.relForgotPwd = Utils.castView(view, R.id.rel_forgot_pwd, "field 'relForgotPwd'", RelativeLayout.class);
        view2131297553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.relUpdatePwd = null;
        target.relForgotPwd = null;

        // Each listener is removed before its reference is dropped, so a tap after unbind no
        // longer reaches the activity.
        view2131297615.setOnClickListener(null);
        view2131297615 = null;
        view2131297553.setOnClickListener(null);
        view2131297553 = null;
    }
}
