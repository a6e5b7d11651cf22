/*
 * Connects PreviewBigImageActivity's view fields to its layout. It looks up the pager, the back
 * and save buttons and the counter text by id, and sends clicks on both buttons to onClickView
 * through debouncing listeners. unbind reverses this: it nulls the fields and detaches the
 * listeners from the button references it kept.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MutipleTouchViewPager;

public class PreviewBigImageActivity_ViewBinding<T extends PreviewBigImageActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These references are kept so unbind can still remove the listeners after it has nulled the
     * target's fields.
     */
    private View backView;
    private View loadView;

    @UiThread
    public PreviewBigImageActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The lookup throws, quoting the description string, when the layout lacks this id or the
        // view has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pre_big_image_pager, "field 'mViewPager'", MutipleTouchViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pre_big_image_back, "field 'mPreBigImageBack' and method 'onClickView'");
        target.mPreBigImageBack = Utils.castView(view, R.id.pre_big_image_back, "field 'mPreBigImageBack'", ImageView.class);
        backView = view;
        // This listener ignores further clicks on any debounced view until the main thread has
        // reset it after the first click, so a double tap does not start two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_big_image_load, "field 'mPreBigImageLoad' and method 'onClickView'");
        target.mPreBigImageLoad = Utils.castView(view, R.id.pre_big_image_load, "field 'mPreBigImageLoad'", ImageView.class);
        loadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mPreBigImageIndex = Utils.findRequiredViewAsType(source, R.id.pre_big_image_index, "field 'mPreBigImageIndex'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes the target into a local before super.unbind, so the clearing below works from this
        // local alone.
        T target = this.target;

        super.unbind();
        target.mViewPager = null;
        target.mPreBigImageBack = null;
        target.mPreBigImageLoad = null;
        target.mPreBigImageIndex = null;

        backView.setOnClickListener(null);
        backView = null;
        loadView.setOnClickListener(null);
        loadView = null;

    }

}
