/*
 * Connects GainMoneyActivity's fields to the views in its layout and wires up its click handler.
 * The constructor looks up each id in source, casts the view to the field's type and assigns it on
 * target. The three clickable views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and they are kept in private fields. unbind reverses this by clearing
 * every target field and removing those three listeners.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class GainMoneyActivity_ViewBinding<T extends GainMoneyActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View ivCloseView;
    private View tvShareView;
    private View tvLqView;

    @UiThread
    public GainMoneyActivity_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredView fails with an error built from this description if the id is not found,
        // so a layout without iv_close cannot be bound.
        View  view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare =  Utils.castView(view,R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are looked up and cast in one step.
        target.imageView2 = Utils.findRequiredViewAsType(source,R.id.imageView2,"field 'imageView2'",ImageView.class);
        target.tvCj = Utils.findRequiredViewAsType(source,R.id.tv_cj,"field 'tvCj'",TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source,R.id.tv_money,"field 'tvMoney'",TextView.class);
        target.tvWenzi = Utils.findRequiredViewAsType(source,R.id.tv_wenzi,"field 'tvWenzi'",TextView.class);
        target.ivEwm = Utils.findRequiredViewAsType(source,R.id.iv_ewm,"field 'ivEwm'",ImageView.class);
        view = Utils.findRequiredView(source,R.id.tv_lq,"field 'tvLq' and method 'onViewClicked'");
        target.tvLq = Utils.castView(view,R.id.tv_lq,"field 'tvLq'",TextView.class);
        tvLqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoneyd = Utils.findRequiredViewAsType(source,R.id.tv_moneyd,"field 'tvMoneyd'",TextView.class);
        target.llAll = Utils.findRequiredViewAsType(source,R.id.ll_all,"field 'llAll'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source,R.id.scrollView,"field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local so its fields can still be cleared after the base class
        // unbinds.
        T target = this.target;
        super.unbind();

        target.ivClose = null;
        target.tvShare = null;
        target.imageView2 = null;
        target.tvCj = null;
        target.tvMoney = null;
        target.tvWenzi = null;
        target.ivEwm = null;
        target.tvLq = null;
        target.tvMoneyd = null;
        target.llAll = null;
        target.scrollView = null;

        // Removing the listeners means later clicks on these views no longer reach
        // target.onViewClicked.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvLqView.setOnClickListener(null);
        tvLqView = null;
    }
}
