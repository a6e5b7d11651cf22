/*
 * Connects CollateralRankActivity's annotated fields to views in an inflated layout and routes
 * clicks on six of them to onViewClicked. The constructor looks up each id in source, casts the
 * view to the field's type and stores it on the target. Clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind reverses all of this: it nulls every bound
 * field on the activity and clears each stored listener, after which the activity must not use
 * those fields.
 */
package com.dalvilia.nianyi.ui.index.input;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class CollateralRankActivity_ViewBinding<T extends CollateralRankActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These six references exist only so unbind can remove the click listener from each view it
     * was set on.
     */
    private View ivBackView;
    private View tvRightView;
    private View relTangView;
    private View relGuView;
    private View relJiuView;
    private View relYiView;

    @UiThread
    public CollateralRankActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws IllegalStateException, with this description in the message,
        // when the id is absent from source. castView throws the same way when the view is of
        // another type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, then passes the clicked view
        // to onViewClicked, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are found and cast in one call and need no stored reference.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTang = Utils.findRequiredViewAsType(source, R.id.tv_tang, "field 'tvTang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_tang, "field 'relTang' and method 'onViewClicked'");
        target.relTang = Utils.castView(view, R.id.rel_tang, "field 'relTang'", RelativeLayout.class);
        relTangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGu = Utils.findRequiredViewAsType(source, R.id.tv_gu, "field 'tvGu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_gu, "field 'relGu' and method 'onViewClicked'");
        target.relGu = Utils.castView(view, R.id.rel_gu, "field 'relGu'", RelativeLayout.class);
        relGuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJiu = Utils.findRequiredViewAsType(source, R.id.tv_jiu, "field 'tvJiu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_jiu, "field 'relJiu' and method 'onViewClicked'");
        target.relJiu = Utils.castView(view, R.id.rel_jiu, "field 'relJiu'", RelativeLayout.class);
        relJiuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tvYi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_yi, "field 'relYi' and method 'onViewClicked'");
        target.relYi = Utils.castView(view, R.id.rel_yi, "field 'relYi'", RelativeLayout.class);
        relYiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Calls the base binding's unbind first, then clears this class's own fields and listeners.
     */
    @Override
    public void unbind() {
        CollateralRankActivity target = (CollateralRankActivity) this.target;

        super.unbind();

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvTang = null;
        target.relTang = null;
        target.tvGu = null;
        target.relGu = null;
        target.tvJiu = null;
        target.relJiu = null;
        target.tvYi = null;
        target.relYi = null;

        // Removing the listener drops the view's reference to the anonymous listener and, through
        // it, to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        relTangView.setOnClickListener(null);
        relTangView = null;
        relGuView.setOnClickListener(null);
        relGuView = null;
        relJiuView.setOnClickListener(null);
        relJiuView = null;
        relYiView.setOnClickListener(null);
        relYiView = null;
    }
}
