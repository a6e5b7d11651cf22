/*
 * Binds ExamineActivity's back button. The constructor finds the iv_back view, stores it in the
 * target's ivBack field and routes its clicks to onViewClicked; unbind clears both the field and
 * the listener.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyledetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BasePicActivity_ViewBinding;

public class ExamineActivity_ViewBinding<T extends ExamineActivity> extends BasePicActivity_ViewBinding<T> {
    private View ivBackClickView;

    @UiThread
    public ExamineActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws with this description if the layout has no iv_back view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // The debouncing listener ignores a second click that arrives right after the first, so
        // event 11 is not posted twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = (T) this.target;

        // The base bindings are released first, then this class drops its field and listener, so
        // the view no longer holds a reference to the activity.
        super.unbind();

        target.ivBack = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}
