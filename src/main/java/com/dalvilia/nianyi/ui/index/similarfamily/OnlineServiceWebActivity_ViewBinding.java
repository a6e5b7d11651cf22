/*
 * Binds the online-service screen's toolbar and web view into the activity's fields and releases
 * them on unbind, after the base class handles its own bindings.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class OnlineServiceWebActivity_ViewBinding<T extends OnlineServiceWebActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OnlineServiceWebActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the fields below are
        // cleared on that same activity.
        T target = this.target;

        super.unbind();

        target.myToolBar = null;
        target.webView = null;
    }
}
