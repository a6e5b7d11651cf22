/*
 * Connects the bind-phone screen's layout views to the matching fields of a BindPhoneActivity. It
 * also routes clicks from three views to that activity's single onViewClicked handler. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. The
 * delete icon, the code button and the login button also get a debounced click listener. unbind()
 * reverses this: it nulls the seven fields, then detaches and drops the three retained click
 * views.
 */
package com.dalvilia.nianyi.ui.resightlogin.bind;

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

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The three clickable views are kept as plain View references only so that unbind() can remove
     * their listeners later.
     */
    private View ivDelView;
    private View tvYzmView;
    private View tvLoginView;

    @UiThread
    public BindPhoneActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
        // The view is fetched once as a plain View: it is cast for the typed field and also reused
        // for the listener. The description string names both uses, so a missing id reports the
        // field and the method together.
        View view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        ivDelView = view;
        // All three listeners call the same target.onViewClicked(p0), so that method has to tell
        // the delete icon, code button and login button apart by the passed view's id.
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
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the field clears below do not
        // depend on this.target after the base class has run.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.edtAccount = null;
        target.ivDel = null;
        target.edtYzm = null;
        target.tvYzm = null;
        target.llYzm = null;
        target.tvLogin = null;

        // Listeners are cleared before the references are dropped, so the detached views stop
        // pointing back at the target through their anonymous listener objects.
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvYzmView.setOnClickListener(null);
        tvYzmView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
