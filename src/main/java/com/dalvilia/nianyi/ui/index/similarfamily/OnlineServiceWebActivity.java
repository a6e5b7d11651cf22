/*
 * Shows a customer service web page in a WebView under a toolbar whose left icon goes back. The
 * BaseActivity hooks supply the layout, set the title and back action, and then load either the
 * given address or the server's default service page. The WebView is destroyed together with the
 * activity.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * The online customer service page, opened when a link to an existing person needs the service's
 * help: the "url" extra, or the server's h5/service.html.
 */
public class OnlineServiceWebActivity extends BaseActivity {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_service;
    }

    @Override
    protected void initView() {
        myToolBar.setTitle(R.string.lxkf);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // links to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript is off by default in a WebView, and the service page runs scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // Only a missing extra falls back to the base URL plus h5/service.html; any value that is
        // present is loaded as given.
        webView.loadUrl(url != null ? url : RetrofitManager.getBaseUrl() + "h5/service.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared after destroy so this activity cannot use the destroyed view again,
        // and the null check stops a second destroy.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
