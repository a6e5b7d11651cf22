/*
 * Binds the EditPhoneActivity layout's toolbar, input and submit button to the activity's fields,
 * and routes debounced button clicks to onViewClicked. unbind clears those fields and detaches the
 * listener, so the views stop being reachable through the activity. The constructor runs on the UI
 * thread once the layout exists, and a missing id fails the required-view lookup.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class EditPhoneActivity_ViewBinding<T extends EditPhoneActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the button view so unbind can clear its listener.
     */
    private View btnSubmitView;

    @UiThread
    public EditPhoneActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'myToolBar'", MyToolbar.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind(), so the clearing below does not depend on the base
        // class's state.
        EditPhoneActivity target = (EditPhoneActivity) this.target;

        super.unbind();

        target.myToolBar = null;
        target.etInput = null;
        target.btnSubmit = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
