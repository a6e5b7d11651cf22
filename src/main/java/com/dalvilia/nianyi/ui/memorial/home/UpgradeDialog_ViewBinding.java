/*
 * Connects UpgradeDialog's six view fields to a layout and routes clicks on the two payment rows
 * and the confirm button to onViewClicked. The constructor looks up each view and keeps the three
 * clickable ones in fields of its own, so that unbind can remove their listeners later. unbind
 * clears the listeners and all references, and may be called only once.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class UpgradeDialog_ViewBinding<T extends UpgradeDialog> implements Unbinder {
    protected T target;
    /**
     * Clickable views are held here as well as in target, so unbind can still reach them to detach
     * listeners after the target fields are nulled.
     */
    private View llWeixinView;
    private View llZhifubaoView;
    private View tvConfirmPayView;


    @UiThread
    public UpgradeDialog_ViewBinding(final T target, View source) {
        this.target = target;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'",
                TextView.class);

        target.cbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'",
                CheckBox.class);

        View view;
        // findRequiredView throws if ll_weixin is absent, and castView then checks that it is a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method" +
                " 'onViewClicked'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'",
                LinearLayout.class);
        llWeixinView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }
        });

        target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'",
                CheckBox.class);

        view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method " +
                "'onViewClicked'");
        target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout
                .class);
        llZhifubaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tvConfirmPay' and method" +
                " 'onViewClicked'");
        target.tvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tvConfirmPay'",
                TextView.class);
        tvConfirmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the end, so a second unbind fails here rather than on the
        // already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvMoney = null;

        target.cbWeixin = null;

        target.llWeixin = null;

        target.cbZhifubao = null;

        target.llZhifubao = null;

        target.tvConfirmPay = null;

        // Removing the listener drops the anonymous class that captured target, so the view no
        // longer holds a reference to the dialog.
        llWeixinView.setOnClickListener(null);

        llWeixinView = null;

        llZhifubaoView.setOnClickListener(null);

        llZhifubaoView = null;

        tvConfirmPayView.setOnClickListener(null);

        tvConfirmPayView = null;


        this.target = null;
    }
}
