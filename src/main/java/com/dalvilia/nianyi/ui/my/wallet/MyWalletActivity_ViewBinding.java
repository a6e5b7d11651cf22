/*
 * Binds the views of MyWalletActivity and routes eight of them to its onViewClicked handler. Each
 * clickable view is looked up once, cast into its field, kept in a private View field and given a
 * DebouncingOnClickListener. unbind clears the activity fields, removes each listener and drops
 * the kept views, so the binding must not be unbound twice.
 */
package com.dalvilia.nianyi.ui.my.wallet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MyWalletActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Display-only views are bound with findRequiredViewAsType and get no listener.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The clickable views are fetched as plain Views first because the same reference is
        // needed for the cast, the kept field and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        // Kept so unbind can remove the listener even after target.tvRecharge has been set to
        // null.
        tvRechargeView = view;
        // DebouncingOnClickListener drops quick repeat clicks, so a double tap does not open a
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvNxcoin and tvSy are only displayed, so they are not in the click list.
        target.tvNxcoin = Utils.findRequiredViewAsType(source, R.id.tv_nxcoin, "field 'tvNxcoin'", TextView.class);
        target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
        target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
        tvTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zr, "field 'tvZr' and method 'onViewClicked'");
        target.tvZr = Utils.castView(view, R.id.tv_zr, "field 'tvZr'", TextView.class);
        tvZrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
        target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
        tvBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hb, "field 'tvHb' and method 'onViewClicked'");
        target.tvHb = Utils.castView(view, R.id.tv_hb, "field 'tvHb'", TextView.class);
        tvHbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and help icons use the same handler as the text views; onViewClicked tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
        target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
        ivHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is kept in a local before super.unbind() so the fields below can still be cleared
        // whatever the base unbind does to this.target.
        T target = this.target;
        super.unbind();
        target.tvMoney = null;
        target.tvRecharge = null;
        target.tvDetail = null;
        target.tvNxcoin = null;
        target.tvSy = null;
        target.tvTx = null;
        target.tvZr = null;
        target.tvBank = null;
        target.tvHb = null;
        target.ivBack = null;
        target.ivHelp = null;
        // Listeners are removed through the kept views because the target fields were nulled
        // above; a second unbind would hit null here.
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvTxView.setOnClickListener(null);
        tvTxView = null;
        tvZrView.setOnClickListener(null);
        tvZrView = null;
        tvBankView.setOnClickListener(null);
        tvBankView = null;
        tvHbView.setOnClickListener(null);
        tvHbView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivHelpView.setOnClickListener(null);
        ivHelpView = null;
    }

    /**
     * One reference per clickable view, set in the constructor and cleared in unbind.
     */
    private View tvRechargeView;
    private View tvDetailView;
    private View tvTxView;
    private View tvZrView;
    private View tvBankView;
    private View tvHbView;
    private View ivBackView;
    private View ivHelpView;
}
