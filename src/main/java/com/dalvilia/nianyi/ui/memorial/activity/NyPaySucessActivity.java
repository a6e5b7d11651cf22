/*
 * Shows the confirmation screen after a memorial order is paid. The top bar is pushed below the
 * status bar, and the paid amount from the "pay_money" intent extra is written into a sentence.
 * Two tappable views leave the screen. ButterKnife binds the annotated views in onCreate right
 * after super.onCreate, and one click handler tells the back arrow and the order link apart by
 * view id.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.activity.MyOrderActivity;

/**
 * @describe 纪念馆支付成功页面
 */
public class NyPaySucessActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ny_pay_sucess;
    }

    @Override
    protected void initView() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        relTop.setPadding(0, statusBarHeight, 0, 0);
        // A missing "pay_money" extra yields null, which Java string concatenation prints as the
        // text "null", so the sentence still renders.
        tvPaymoney.setText("成功下单支付" + getIntent().getStringExtra("pay_money") + "!");
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_left, R.id.tv_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_order:
                // Leaves for the order list through the base class helper readyGoThenKill instead
                // of a plain startActivity.
                readyGoThenKill(MyOrderActivity.class);
                break;
        }
    }
}
