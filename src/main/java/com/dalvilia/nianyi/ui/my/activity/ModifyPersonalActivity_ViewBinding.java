/*
 * Binds the personal-detail screen's views by resource id into fields of a ModifyPersonalActivity
 * and routes clicks from five of them to its onViewClicked. The constructor runs once with the
 * activity and its root view. It fills thirteen target fields and attaches a
 * DebouncingOnClickListener to the address text, the ml image, the confirm text, the type row and
 * the delete image. Those five views are also kept in this object's own fields, because unbind
 * needs them to detach the listeners after it has cleared the target's fields.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ModifyPersonalActivity_ViewBinding<T extends ModifyPersonalActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These hold the same view objects as the matching target fields, but only so unbind can
     * remove their click listeners after the target's references are nulled.
     */
    private View tvAddressView;
    private View ivMlView;
    private View tvSureView;
    private View llTypeView;
    private View ivDelView;

    @UiThread
    public ModifyPersonalActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.edtShopname = Utils.findRequiredViewAsType(source, R.id.edt_shopname, "field 'edtShopname'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // All five listeners call the same target.onViewClicked with the clicked view, so the
        // activity tells them apart by that view. The debouncing base drops a click that arrives
        // while an earlier click is still being debounced, which stops a double tap from running
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_ml, "field 'ivMl' and method 'onViewClicked'");
        target.ivMl = Utils.castView(view, R.id.iv_ml, "field 'ivMl'", ImageView.class);
        ivMlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerDn = Utils.findRequiredViewAsType(source, R.id.recycler_dn, "field 'recyclerDn'", CustomRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        llTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relMl = Utils.findRequiredViewAsType(source, R.id.rel_ml, "field 'relMl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clearing below does not
        // depend on this.target after the base call.
        T target = this.target;
        super.unbind();

        target.myToolBar = null;
        target.edtShopname = null;
        target.tvAddress = null;
        target.edtNumber = null;
        target.edtName = null;
        target.edtPhone = null;
        target.ivMl = null;
        target.recyclerDn = null;
        target.tvSure = null;
        target.tvType = null;
        target.llType = null;
        target.ivDel = null;
        target.relMl = null;

        // The listeners are removed from the kept views and then those fields are nulled. A second
        // unbind call would therefore hit a NullPointerException here, so unbind must run at most
        // once per binding.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        ivMlView.setOnClickListener(null);
        ivMlView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
    }
}
