/*
 * Wallet screen that shows the result of minePurse and links to recharge, to TixianActivity and to
 * the wallet detail list. initVariables creates a MyWalletPresent with this activity as its view.
 * onResume asks it for minePurse each time the screen comes to the front, so the figures are
 * reloaded after returning from another screen. minePurseSuccess writes the two figures into text
 * views and keeps the total amount in mBalance. The balance click later passes mBalance on. The
 * other view callbacks have empty bodies, so walletData and getCardList results would change
 * nothing here.
 */
package com.dalvilia.nianyi.ui.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;
import com.dalvilia.nianyi.ui.my.recharge.RechargeActivity;
import com.dalvilia.nianyi.ui.my.tixian.TixianActivity;
import com.dalvilia.nianyi.ui.my.walletdetail.WalletDetailActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.List;

public class NyWalletActivity extends BaseActivity implements MyWalletContract.View {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.iv_wallte)
    ImageView ivWallte;
    @BindView(R.id.tv_nyb)
    TextView tvNyb;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.tv_balance)
    TextView tvBalance;


    MyWalletContract.Present mPresent;
    private long NxCoin;
    /**
     * Last total amount from minePurse. It stays null until the first successful reply, so a
     * balance click before that sends a null "balance" extra.
     */
    private String mBalance;

    public NyWalletActivity() {
    }
    @Override
    protected void initVariables() {
        mPresent = new MyWalletPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ny_wallet;
    }

    @Override
    protected void initView() {
        toolbar.setTitle(R.string.ny_my_wallet);
        toolbar.setRightIv(R.mipmap.wode_qianbao_bangzhu);
        // The right toolbar icon opens WalletDetailActivity with no extras.
        toolbar.setRightIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(NyWalletActivity.this, WalletDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // NyWalletActivity_ViewBinding.
        ButterKnife.bind(this);
    }



    @Override
    public void walletDataError(String errMsg) {

    }

    @Override
    public void walletDataSuccess(MyWalletBean data) {

    }

    @Override
    public void getCardListError(String errMsg) {

    }

    @Override
    public void getCardListSuccess(List<BankCardBean> data) {

    }

    @Override
    public void minePurseError(String errMsg) {

    }

    @Override
    public void minePurseSuccess(NyWalletBean data) {
        // A null reply leaves the text views and mBalance as they were.
        if (data != null) {
            mBalance = data.getCountAmount();
            tvNyb.setText(data.getBillNumber());
            // String.valueOf turns a null countAmount into the text "null", while tvNyb is given
            // billNumber directly.
            tvYe.setText(String.valueOf(data.getCountAmount()));
        }

    }

    @Override
    public void setPresenter(MyWalletContract.Present presenter) {

    }

    @OnClick({R.id.tv_recharge, R.id.tv_balance})
    public void onViewClicked(View view) {
        // tv_recharge opens RechargeActivity without data; tv_balance opens TixianActivity
        // carrying mBalance under the key "balance".
        switch (view.getId()) {
            case R.id.tv_recharge:
                readyGo(RechargeActivity.class);
                break;
            case R.id.tv_balance:
                Intent intent = new Intent();
                intent.setClass(this, TixianActivity.class);
                intent.putExtra("balance", mBalance);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after creation, so no separate first
        // load is needed in loadData.
        mPresent.minePurse();
    }
}
