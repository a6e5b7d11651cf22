/*
 * Binds InputInfoActivity's toolbar, input field and submit button from the inflated layout and
 * routes submit clicks to onViewClicked. unbind nulls those fields and removes the listener. A
 * missing id or a view of the wrong type makes the lookup throw IllegalStateException.
 */
package com.dalvilia.nianyi.ui.index.input;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class InputInfoActivity_ViewBinding<T extends InputInfoActivity> extends BaseActivity_ViewBinding<T> {
    private View btnSubmitView;

    @UiThread
    public InputInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        // Debounces rapid repeat clicks and calls the no-argument onViewClicked, ignoring the view
        // it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InputInfoActivity target = (InputInfoActivity) this.target;

        super.unbind();

        target.toolbar = null;
        target.etInput = null;
        target.btnSubmit = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
