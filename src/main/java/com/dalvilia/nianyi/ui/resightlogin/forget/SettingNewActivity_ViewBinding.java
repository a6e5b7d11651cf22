/*
 * Connects SettingNewActivity's fields to views in the given layout and routes taps on the finish
 * button to onViewClicked. The constructor looks up each view by id and fails if a required one is
 * absent. unbind reverses this by clearing the fields and removing the click listener.
 */
package com.dalvilia.nianyi.ui.resightlogin.forget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class SettingNewActivity_ViewBinding<T extends SettingNewActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the click listener from the finish button.
     */
    private View tvWcView;

    @UiThread
    public SettingNewActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edtPwd, "field 'edtPwd'", EditText.class);
        target.ivYaning = Utils.findRequiredViewAsType(source, R.id.iv_yaning, "field 'ivYaning'", CheckBox.class);
        // Looked up as a plain View first, because the same reference is both cast into the field
        // and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_wc, "field 'tvWc' and method 'onViewClicked'");
        target.tvWc = Utils.castView(view, R.id.tv_wc, "field 'tvWc'", TextView.class);
        tvWcView = view;
        // The debouncing listener drops taps that arrive while an earlier tap is still being
        // handled, so a double tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llNewpwd = Utils.findRequiredViewAsType(source, R.id.ll_newpwd, "field 'llNewpwd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.toolbar = null;
        target.edtPwd = null;
        target.ivYaning = null;
        target.tvWc = null;
        target.llNewpwd = null;

        tvWcView.setOnClickListener(null);
        tvWcView = null;
    }
}
