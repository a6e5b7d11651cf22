/*
 * Fills XieYiWebActivity's toolbar and webView fields from the layout and throws at bind time if
 * either id is missing or has the wrong type. unbind() clears both fields after the base binding
 * has unbound.
 */
package com.dalvilia.nianyi.ui.resightlogin.resight;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class XieYiWebActivity_ViewBinding<T extends XieYiWebActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public XieYiWebActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.toolbar = null;
    target.webView = null;
  }
}
