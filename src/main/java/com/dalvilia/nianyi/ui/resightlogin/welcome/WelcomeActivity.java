package com.dalvilia.nianyi.ui.resightlogin.welcome;

import android.os.Bundle;
import android.view.View;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

/**
 * The first-run screen: tv_start records that the app has been opened before (first_login
 * "second_app", which SplashActivity reads) and goes on to the guide.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtils.putString("first_login", "second_app");
                readyGoThenKill(GuideActivity.class);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
    }
}
