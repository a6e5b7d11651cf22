/*
 * Offers two login-password options, changing the password or recovering a forgotten one, and each
 * opens its own screen. It reuses the pay settings layout and swaps in the login toolbar title and
 * row labels in loadData.
 */
package com.dalvilia.nianyi.ui.my.loginsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.modifyloginpwd.ModifyLoginPwdActivity;
import com.dalvilia.nianyi.ui.resightlogin.forget.ForgetActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * description 登录设置页
 */
public class LoginSettingActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.rel_update_pwd)
    RelativeLayout relUpdatePwd;
    @BindView(R.id.rel_forgot_pwd)
    RelativeLayout relForgotPwd;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_forgot)
    TextView tvForgot;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        // This layout is shared, and the labels set in loadData are what make it read as login
        // settings.
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.set_login_pwd);
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvModify.setText(R.string.login_set_modify);
        tvForgot.setText(R.string.login_set_forgot);
    }


    /**
     * The generated binding routes taps on both rows here, and the view id picks the activity
     * class handed to readyGo.
     */
    @OnClick({R.id.rel_update_pwd, R.id.rel_forgot_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_update_pwd:
                readyGo(ModifyLoginPwdActivity.class);
                break;
            case R.id.rel_forgot_pwd:
                readyGo(ForgetActivity.class);

                break;
        }
    }
}
