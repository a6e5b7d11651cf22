/*
 * Binds EmailCodeActivity's annotated views to their layout ids and wires the change-email click,
 * then undoes all of it in unbind. The constructor fills the target's fields from source, and
 * unbind nulls them and detaches the click listener.
 */
package com.dalvilia.nianyi.ui.my.emailcode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.paypwd.PasswordCodeView;

public class EmailCodeActivity_ViewBinding<T extends EmailCodeActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so that unbind can remove the listener installed on it.
     */
    private View viewTvChangeEmail;

    @UiThread
    public EmailCodeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The required-view lookups throw if an id is absent from the layout, so a layout edit
        // that drops one of these views fails at bind time.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.tvEmailTip = Utils.findRequiredViewAsType(source, R.id.tv_email_tip, "field 'tvEmailTip'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.passwordview = Utils.findRequiredViewAsType(source, R.id.passwordview, "field 'passwordview'", PasswordCodeView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_change_email, "field 'tvChangeEmail' and method 'onViewClicked'");
        target.tvChangeEmail = Utils.castView(view, R.id.tv_change_email, "field 'tvChangeEmail'", TextView.class);
        viewTvChangeEmail = view;
        // Debounced, so a rapid double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // tvForgetPwd gets no binding here; the activity finds it itself inside passwordview.
        target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.myToolBar = null;
        target.tvEmailTip = null;
        target.tvEmail = null;
        target.passwordview = null;
        target.tvChangeEmail = null;
        target.llInputCode = null;

        // Clearing the listener means the view no longer holds a reference to the target after
        // unbind.
        viewTvChangeEmail.setOnClickListener(null);
        viewTvChangeEmail = null;
    }
}
