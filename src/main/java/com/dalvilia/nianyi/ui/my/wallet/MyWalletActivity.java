/*
 * Shows the user's wallet balance and bill count and routes taps to the related screens. Each
 * onResume asks the presenter for wallet data under the cached user id, and walletDataSuccess
 * stores the balance and bill count for later taps. The bank-card tap first fetches the card list
 * and opens the list screen or the add-card screen depending on the result.
 */
package com.dalvilia.nianyi.ui.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.addcard.AddCardActivity;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardListActivity;
import com.dalvilia.nianyi.ui.my.helpcenter.HelpCenterActivity;
import com.dalvilia.nianyi.ui.my.recharge.RechargeActivity;
import com.dalvilia.nianyi.ui.my.tixian.TixianActivity;
import com.dalvilia.nianyi.ui.my.transfer.WalletTransferActivity;
import com.dalvilia.nianyi.ui.my.walletdetail.WalletDetailActivity;
import com.dalvilia.nianyi.ui.news.redpacketrecord.RedPacketRecordActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.List;

public class MyWalletActivity extends BaseActivity implements MyWalletContract.View {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_nxcoin)
    TextView tvNxcoin;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_zr)
    TextView tvZr;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_hb)
    TextView tvHb;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_help)
    ImageView ivHelp;

    MyWalletContract.Present mPresent;
    /**
     * Last balance string from walletDataSuccess; null until the first successful load, and then
     * passed to the withdrawal screen as is.
     */
    private String mBalance;
    /**
     * Last bill count from walletDataSuccess; 0 until the first load, passed to the transfer
     * screen under the "NxCoin" key.
     */
    private long NxCoin;

    public MyWalletActivity() {
    }

    @Override
    protected void initVariables() {
        mPresent = new MyWalletPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {


    }

    /**
     * Click handler bound by MyWalletActivity_ViewBinding for all eight views listed here.
     */
    @OnClick({R.id.iv_back, R.id.iv_help, R.id.tv_bank, R.id.tv_detail, R.id.tv_recharge, R.id.tv_tx, R.id.tv_zr, R.id.tv_hb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_help:
                readyGo(HelpCenterActivity.class);
                break;
            case R.id.tv_bank:
                // Does not navigate directly; the target screen is chosen in getCardListSuccess
                // once the list arrives. An uncached user id is sent as "".
                mPresent.getCardList(CacheUtils.getString("user_id", ""));
                break;
            case R.id.tv_detail:
                Intent intent = new Intent();
                intent.setClass(MyWalletActivity.this, WalletDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_hb:
                Intent intents = new Intent();
                intents.setClass(MyWalletActivity.this, RedPacketRecordActivity.class);
                // The type is passed as the string "1", not an int, so the receiving screen must
                // read it as a string.
                intents.putExtra("type", "1");
                startActivity(intents);
                break;
            case R.id.tv_tx:
                Intent txIntent = new Intent();
                txIntent.setClass(MyWalletActivity.this, TixianActivity.class);
                // Holds whatever the last load gave, so a tap before any wallet data has arrived
                // sends null.
                txIntent.putExtra("balance", mBalance);
                startActivity(txIntent);
                break;
            case R.id.tv_recharge:
                readyGo(RechargeActivity.class);
                break;
            case R.id.tv_zr:
                Intent zrIntent = new Intent();
                zrIntent.setClass(MyWalletActivity.this, WalletTransferActivity.class);
                zrIntent.putExtra("NxCoin", NxCoin);
                startActivity(zrIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresent.walletData(CacheUtils.getString("user_id", ""));
    }

    @Override
    public void setPresenter(MyWalletContract.Present presenter) {

    }

    @Override
    public void walletDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * A null result leaves the shown values and the stored fields unchanged.
     */
    @Override
    public void walletDataSuccess(MyWalletBean data) {
        if (data != null) {
            mBalance = data.getBalance();
            tvMoney.setText(data.getBalance());
            // The long is shown as text and also kept in NxCoin for the transfer tap.
            tvNxcoin.setText(String.valueOf(data.getBillNumber()));
            NxCoin = data.getBillNumber();
        }
    }

    @Override
    public void getCardListError(String errMsg) {
            ToastUtils.show(errMsg);
    }

    @Override
    public void getCardListSuccess(List<BankCardBean> data) {
            // Any card (size 1 or more) opens the card list; a null or empty list opens the
            // add-card screen.
            if (data != null && data.size() > 0) {
                readyGo(BankCardListActivity.class);
            } else {
                readyGo(AddCardActivity.class);
            }
    }

    /**
     * The minePurse callbacks are part of the contract but do nothing here.
     */
    @Override
    public void minePurseError(String errMsg) {
    }

    @Override
    public void minePurseSuccess(NyWalletBean data) {
    }
}
