/*
 * A screen with four tap targets handled in one click method. The back button closes it. The close
 * button leaves through readyGoThenKill to ServiceProviderActivity. The company and personal rows
 * open CompanyJoinActivity and PersonalJoinActivity through readyGo. The lifecycle hooks from
 * BaseActivity do nothing beyond naming the layout.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

public class JoinServiceActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_join_service;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * iv_close has no bound field, but it is still a required click target. The layout must
     * contain it, or binding fails when the screen opens.
     */
    @OnClick({R.id.iv_back, R.id.iv_close, R.id.ll_company, R.id.ll_personal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                // Close uses readyGoThenKill, while the two join rows use readyGo.
                readyGoThenKill(ServiceProviderActivity.class);
                break;
            case R.id.ll_company:
                readyGo(CompanyJoinActivity.class);
                break;
            case R.id.ll_personal:
                readyGo(PersonalJoinActivity.class);
                break;
        }
    }
}
