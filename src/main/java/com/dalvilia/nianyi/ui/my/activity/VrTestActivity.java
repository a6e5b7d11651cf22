/*
 * Shows a fixed embedded web page in a WebView bound by ButterKnife, with JavaScript turned on
 * before the page loads.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

public class VrTestActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Fixed embed address loaded in initView; nothing changes it at run time.
     */
    private String webUrl = "https://www.threedbook.com/embed_2/287173?source=embed&creator=94516&info=0&watermark_link=0&watermark" +
            "=0&autoplay=1&control_share=0&control_camera=0&control_animation=0&control_view=0&control_inspector=0&control_ar=0&control_vr=0&control_fullscreen=0&annotation_show=0";

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vr_test;
    }

    @Override
    protected void initView() {
        // JavaScript has to be enabled before loadUrl so the embedded page's scripts run from the
        // first load.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(webUrl);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    /**
     * Binds webview through VrTestActivity_ViewBinding once the base class's onCreate has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
