/*
 * Wires TopTypeDialog's two view fields to a layout and clears them again. The constructor looks
 * up tvAll and recycle in source; unbind nulls both and the stored target, and may run only once.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;

public class TopTypeDialog_ViewBinding<T extends TopTypeDialog> implements Unbinder {
    protected T target;


    @UiThread
    public TopTypeDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if tv_all is missing from source or is not a TextView, so
        // the layout must provide it.
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws IllegalStateException
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAll = null;

        target.recycle = null;

        this.target = null;
    }
}
