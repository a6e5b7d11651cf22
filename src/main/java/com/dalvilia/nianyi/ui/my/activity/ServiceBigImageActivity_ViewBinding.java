/*
 * Connects the big-image screen's views to fields on its activity. The constructor looks up the
 * pager, the back button, the load button and the index label from the root view, then wires both
 * buttons to the activity's onClickView. The two clickable views are also kept in this binding so
 * that unbind() can detach their listeners and clear every bound field when the screen is torn
 * down.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MutipleTouchViewPager;

public class ServiceBigImageActivity_ViewBinding<T extends ServiceBigImageActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept apart from the activity's own fields so that unbind() can still reach the views and
     * remove their listeners.
     */
    private View preBigImageBackView;
    private View preBigImageLoadView;

    @UiThread
    public ServiceBigImageActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pre_big_image_pager, "field 'mViewPager'", MutipleTouchViewPager.class);
        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // renamed or removed view shows up at bind time rather than as a null field later.
        View view = Utils.findRequiredView(source, R.id.pre_big_image_back, "field 'mPreBigImageBack' and method 'onClickView'");
        target.mPreBigImageBack = Utils.castView(view, R.id.pre_big_image_back, "field 'mPreBigImageBack'", ImageView.class);
        this.preBigImageBackView = view;
        // Both buttons route to the same onClickView and pass the clicked view, so the activity
        // tells them apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_big_image_load, "field 'mPreBigImageLoad' and method 'onClickView'");
        target.mPreBigImageLoad = Utils.castView(view, R.id.pre_big_image_load, "field 'mPreBigImageLoad'", ImageView.class);
        this.preBigImageLoadView = view;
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
        T target = (T) this.target;
        super.unbind();
        target.mViewPager = null;
        target.mPreBigImageBack = null;
        target.mPreBigImageLoad = null;
        target.mPreBigImageIndex = null;
        // Removing the listeners stops the anonymous classes, which capture the activity, from
        // keeping it reachable through the views.
        this.preBigImageBackView.setOnClickListener(null);
        this.preBigImageBackView = null;
        this.preBigImageLoadView.setOnClickListener(null);
        this.preBigImageLoadView = null;
    }
}
