/*
 * Binds BusinesslicenseActivity's toolbar, image, two text views and layout from the source view
 * into the activity's fields. Clicks on the image, both text views and the layout are routed to
 * onViewClicked. Each clickable view is kept in its own field so that unbind can detach its
 * listener and release it. unbind also clears the activity's bound fields, so the activity must
 * not use them after that.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class BusinesslicenseActivity_ViewBinding  <T extends BusinesslicenseActivity> extends BaseActivity_ViewBinding<T> {
    private View view2131296962;
    private View view2131298072;
    private View view2131297279;
    private View view2131298231;

    @UiThread
    public BusinesslicenseActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The "required" lookups throw if the layout lacks the id, and the description string
        // names the field that was being bound.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
        target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
        view2131296962 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap does not open the chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
        target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
        view2131298072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yyzz, "field 'llYyzz' and method 'onViewClicked'");
        target.llYyzz = Utils.castView(view, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
        view2131297279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view2131298231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Nulling the target's fields drops its references to the views after unbind.
        target.myToolBar = null;
        target.ivYyzz = null;
        target.tvLook = null;
        target.llYyzz = null;
        target.tvSave = null;

        // Each anonymous listener holds the activity, so removing the listeners and dropping the
        // view references stops the views from keeping the activity reachable.
        view2131296962.setOnClickListener(null);
        view2131296962=null;
        view2131298072.setOnClickListener(null);
        view2131298072=null;
        view2131297279.setOnClickListener(null);
        view2131297279=null;
        view2131298231.setOnClickListener(null);
        view2131298231=null;
    }
}
