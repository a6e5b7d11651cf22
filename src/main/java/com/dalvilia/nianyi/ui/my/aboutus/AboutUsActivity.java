/*
 * Shows an about screen: a toolbar titled from a string resource, a version line, and one
 * clickable row that opens XieYiWebActivity at Contants.URL_RUANJIANXUKE. The BaseActivity hooks
 * split the work: setLayoutId supplies the layout, and loadData fills the injected views.
 */
package com.dalvilia.nianyi.ui.my.aboutus;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.ui.resightlogin.resight.XieYiWebActivity;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_shuoming)
    LinearLayout llShuoming;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.about_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The resource text is joined directly to the installed package's versionName, so any
        // separator or spacing has to be part of the about_version string itself.
        tvVersionName.setText(getResources().getString(R.string.about_version) + CommonUtil.getPackageInfo().versionName);
    }

    /**
     * The generated binding reaches this through a debounced listener on ll_shuoming. It passes
     * the fixed URL constant together with a fixed title string.
     */
    @OnClick(R.id.ll_shuoming)
    public void onViewClicked() {

        XieYiWebActivity.startActivity(mContext, Contants.URL_RUANJIANXUKE, "服务协议");
    }
}
