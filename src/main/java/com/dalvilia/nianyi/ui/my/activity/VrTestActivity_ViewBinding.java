/*
 * ButterKnife binding that looks up the required webview in the source view on top of what
 * BaseActivity_ViewBinding binds, and clears the field again on unbind.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class VrTestActivity_ViewBinding<T extends VrTestActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public VrTestActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the field can still be cleared after
        // super.unbind runs.
        T target = this.target;

        super.unbind();

        target.webview = null;
    }
}
