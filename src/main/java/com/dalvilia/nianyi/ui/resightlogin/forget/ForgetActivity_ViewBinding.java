/*
 * Connects the password-recovery layout to the fields of a ForgetActivity. The constructor finds
 * eight required views by id and casts them. It gives the delete icon, the code button and the
 * submit button debounced listeners, all pointing at the activity's onViewClicked. Those three
 * views are also kept here so unbind() can detach their listeners after clearing the eight fields.
 */
package com.dalvilia.nianyi.ui.resightlogin.forget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ForgetActivity_ViewBinding<T extends ForgetActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Retained only for unbind(): each of these views holds a listener that references the target.
     */
    private View ivDelView;
    private View tvYzmView;
    private View tvTjView;

    @UiThread
    public ForgetActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
        // One lookup serves both the typed ivDel field and the click listener. The message names
        // the field and the method, so a missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtYzm = Utils.findRequiredViewAsType(source, R.id.edtYzm, "field 'edtYzm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
        target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
        tvYzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tvTj' and method 'onViewClicked'");
        target.tvTj = Utils.castView(view, R.id.tv_tj, "field 'tvTj'", TextView.class);
        tvTjView = view;
        // tv_tj uses the same handler as the other two views, which matches the three ids listed
        // in ForgetActivity's @OnClick annotation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_zhmm is bound as a field only and gets no listener.
        target.llZhmm = Utils.findRequiredViewAsType(source, R.id.ll_zhmm, "field 'llZhmm'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is taken into a local first, so the clears that follow do not need
        // this.target after the base class unbinds.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.edtAccount = null;
        target.ivDel = null;
        target.edtYzm = null;
        target.tvYzm = null;
        target.llYzm = null;
        target.tvTj = null;
        target.llZhmm = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // reach the activity through the anonymous listeners.
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvYzmView.setOnClickListener(null);
        tvYzmView = null;
        tvTjView.setOnClickListener(null);
        tvTjView = null;
    }
}
