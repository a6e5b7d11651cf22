/*
 * Connects the payment-success screen's fields to the views in its layout and routes clicks to its
 * handler. The constructor looks up each required view by id and casts it to the field's type. For
 * the back arrow and the order text it installs a debouncing listener that calls onViewClicked
 * with the tapped view. unbind clears the four fields and detaches both listeners; it must follow
 * the constructor and can run only once, because it dereferences the saved views before nulling
 * them.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class NyPaySucessActivity_ViewBinding<T extends NyPaySucessActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can reach the back-arrow view again and remove its listener.
     */
    private View view2131296848;
    private View view2131298163;

    @UiThread
    public NyPaySucessActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296848 = view;
        // Both listeners forward the tapped view, so the single handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        view2131298163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    public void unbind() {
        // The target is read into a local before super.unbind(), and its view fields are nulled
        // afterwards so the activity no longer holds the layout's views.
        NyPaySucessActivity target = (NyPaySucessActivity) this.target;
        super.unbind();
        target.ivLeft = null;
        target.relTop = null;
        target.tvPaymoney = null;
        target.tvOrder = null;

        view2131296848.setOnClickListener(null);
        view2131296848 = null;
        view2131298163.setOnClickListener(null);
        view2131298163 = null;
    }
}
