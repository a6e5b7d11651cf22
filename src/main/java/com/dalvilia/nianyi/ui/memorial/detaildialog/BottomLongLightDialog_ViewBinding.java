/*
 * Connects BottomLongLightDialog's annotated fields and click handler to the views under a given
 * root view, and undoes that in unbind. The constructor looks up each required view by id, casts
 * it to the field's type, and routes clicks on rel_top and tv_sure to onViewClicked. The two
 * clicked views are kept so unbind can remove their listeners. unbind may run only once; a second
 * call throws.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.HorizontalRefreshView;

public class BottomLongLightDialog_ViewBinding<T extends BottomLongLightDialog> implements Unbinder {
    protected T target;

    private View relTopClickView;
    private View tvSureClickView;

    @UiThread
    public BottomLongLightDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup throws an exception that names the field if the id is missing from the layout
        // or the view has another type.
        target.rceyView = Utils.findRequiredViewAsType(source, R.id.rceyView, "field 'rceyView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", HorizontalRefreshView.class);
        view = Utils.findRequiredView(source, R.id.rel_top, "field 'relTop' and method 'onViewClicked'");
        target.relTop = Utils.castView(view, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        relTopClickView = view;
        // The debouncing listener ignores a repeat click until the main thread has handled the
        // first, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // this.target is set to null at the end, so a second call to unbind fails the null check.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rceyView = null;
        target.refreshLayout = null;
        target.relTop = null;
        target.tvSure = null;

        relTopClickView.setOnClickListener(null);
        relTopClickView = null;
        tvSureClickView.setOnClickListener(null);
        tvSureClickView = null;

        this.target = null;
    }
}
