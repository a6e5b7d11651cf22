/*
 * Binds ModifyShopActivity's back icon, input field, confirm text and title text by resource id.
 * It forwards clicks on the back icon and the confirm text to the activity's single onViewClicked,
 * which switches on the view id. The two clickable views are also kept here so unbind can detach
 * their listeners after clearing the target's fields.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class ModifyShopActivity_ViewBinding<T extends ModifyShopActivity> extends BaseActivity_ViewBinding<T> {
    private View ivBackView;
    private View tvSureView;

    @UiThread
    public ModifyShopActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // A required lookup throws when the id is missing from source or the view has another
        // class. Any mismatch with activity_modify_shop therefore fails at bind time.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.ivBack = null;
        target.etInput = null;
        target.tvSure = null;
        target.tvTitle = null;

        // The listeners are detached and the kept views nulled, so calling unbind a second time
        // would throw a NullPointerException.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
