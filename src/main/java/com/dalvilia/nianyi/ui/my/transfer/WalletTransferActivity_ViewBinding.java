/*
 * Looks up each annotated view of WalletTransferActivity in the source view, assigns it to the
 * matching field and attaches click listeners that forward to the activity's handlers. The
 * constructor fails if a required view is missing. unbind clears those fields and listeners so the
 * activity no longer holds the views.
 */
package com.dalvilia.nianyi.ui.my.transfer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * @Description:钱包转账
 */
public class WalletTransferActivity_ViewBinding<T extends WalletTransferActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the click listener from the recipient row.
     */
    private View view2131297531;
    private View view2131297929;

    @UiThread
    public WalletTransferActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvChooseFamily = Utils.findRequiredViewAsType(source, R.id.tv_choose_family, "field 'tvChooseFamily'", TextView.class);
        view2131297531 = Utils.findRequiredView(source, R.id.rel_choose_family, "field 'relChooseFamily' and method 'onViewClicked'");
        target.relChooseFamily = Utils.castView(view2131297531, R.id.rel_choose_family, "field 'relChooseFamily'", RelativeLayout.class);
        // The debouncing listener drops rapid repeat taps, so one tap opens the chooser only once.
        view2131297531.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297929 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm', method 'onViewClicked', and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view2131297929, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131297929.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The confirm view calls both handlers, the no-argument one first; the checks and
                // password flow run in onViewClicked(View).
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind runs, so the fields below can still be cleared.
        T target = this.target;
        super.unbind();

        target.myToolBar = null;
        target.ivChoose = null;
        target.etPrice = null;
        target.tvChooseFamily = null;
        target.relChooseFamily = null;
        target.tvConfirm = null;

        // Each listener is detached before its view reference is dropped, so no later tap reaches
        // a released activity.
        view2131297531.setOnClickListener(null);
        view2131297531 = null;
        view2131297929.setOnClickListener(null);
        view2131297929 = null;
    }
}
