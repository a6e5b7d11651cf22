/*
 * Connects ModifyPayPwdActivity's annotated fields to its layout views and sends taps on the
 * confirm button to onViewClicked. unbind clears those fields and detaches the listener, so the
 * activity keeps no view references.
 */
package com.dalvilia.nianyi.ui.my.modifypaypwd;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ModifyPayPwdActivity_ViewBinding<T extends ModifyPayPwdActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held separately because unbind nulls the target's tvConfirm field before the listener is
     * removed.
     */
    private View viewConfirm;

    @UiThread
    public ModifyPayPwdActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // A missing id, or a view of the wrong class, makes ButterKnife throw with the field named
        // in the quoted text.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
        View confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = confirmView;
        // The debouncing listener ignores a second click that arrives right after the first, so a
        // quick double tap does not submit twice.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind() runs, and that copy is used to clear the
        // fields.
        T target = this.target;

        super.unbind();
        target.toolbar = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etConfirmPwd = null;
        target.tvConfirm = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
