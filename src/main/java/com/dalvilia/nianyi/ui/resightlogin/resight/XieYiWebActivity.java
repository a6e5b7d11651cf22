/*
 * Shows a page in a WebView under a toolbar. The page address and the toolbar title both come from
 * the launching Intent's extras. The toolbar's left icon goes back, and the WebView is destroyed
 * along with the activity.
 */
package com.dalvilia.nianyi.ui.resightlogin.resight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

public class XieYiWebActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    private String mUrl;

    /**
     * This overload sets no extras, so both getStringExtra reads later return null.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, XieYiWebActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String name) {
        Intent intent = new Intent(context, XieYiWebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("titlename",name);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_service_web;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    public void initView() {
        toolbar.setTitle(getIntent().getStringExtra("titlename"));
        // Calls onBackPressed so the back icon acts the same as the system back key.
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(true).init();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("url");

        // Loads the address passed as the url extra. Setting a plain WebViewClient below keeps
        // link navigation inside this WebView instead of handing it to another app.
        webView.loadUrl(mUrl);

        //  设置Web视图
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared after destroy, so any later pass through this check skips it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
