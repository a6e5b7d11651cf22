/*
 * Payment settings screen with two rows, one for changing the payment password and one for
 * recovering a forgotten one. Each row opens its own activity through readyGo, and the toolbar's
 * left icon goes back. Nothing is loaded; loadData only sets the toolbar title and back action.
 */
package com.dalvilia.nianyi.ui.my.paysetting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.forgotpaypwd.ForgotPayPwdActivity;
import com.dalvilia.nianyi.ui.my.modifypaypwd.ModifyPayPwdActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * 支付设置页面
 */
public class PaySettingActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.rel_update_pwd)
    RelativeLayout relUpdatePwd;
    @BindView(R.id.rel_forgot_pwd)
    RelativeLayout relForgotPwd;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.pay_set_title);
        // The left icon acts like the system back button.
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A single handler is bound to both rows; it branches on the clicked view's id, and any other
     * id does nothing.
     */
    @OnClick({R.id.rel_update_pwd, R.id.rel_forgot_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_update_pwd:
                readyGo(ModifyPayPwdActivity.class);
                break;
            case R.id.rel_forgot_pwd:
                readyGo(ForgotPayPwdActivity.class);
                break;
        }
    }
}
