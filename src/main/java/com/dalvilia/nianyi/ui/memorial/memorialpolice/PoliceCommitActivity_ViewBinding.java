/*
 * Connects PoliceCommitActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view, casts it to the field type, and gives the back icon and the
 * confirm text a listener that forwards to onViewClicked. unbind reverses this by clearing the
 * fields and detaching both listeners. It relies on the references stored by the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.memorialpolice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class PoliceCommitActivity_ViewBinding<T extends PoliceCommitActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listener set on the back view.
     */
    private View view2131296758;
    private View view2131298278;

    @UiThread
    public PoliceCommitActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with the given description if the id is not in the layout,
        // instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296758 = view;
        // A debouncing listener drops a second tap that arrives before the first is handled, so
        // onViewClicked does not run twice for it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131298278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit field has no click binding, so no separate view reference is kept for it.
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    }

    @Override
    public void unbind() {
        // Captured in a local before super.unbind() so the fields can still be cleared after the
        // base class has unbound.
        T target = this.target;
        super.unbind();

        target.ivBack = null;
        target.tvSure = null;
        target.edtContent = null;

        view2131296758.setOnClickListener(null);
        view2131296758 = null;
        view2131298278.setOnClickListener(null);
        view2131298278 = null;
    }
}
