/*
 * Lets the user tip a dynamic post's author a chosen number of units from their wallet balance.
 * onResume asks GiveRewardPresent for the wallet, and getWalletDataSuccess stores the balance in
 * mMoney; the amount buttons set mNumber or open a custom-amount field. Pressing reward checks the
 * amount against mMoney, then either asks for the pay password or offers to set one, depending on
 * a cached flag. The password is MD5-hashed and sent with the amount, and on success the activity
 * returns the caller's list position and the amount with RESULT_OK and closes.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.ui.circle.httpresuest.GiveRewardContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.GiveRewardPresent;
import com.dalvilia.nianyi.ui.my.recharge.RechargeActivity;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.ui.my.wallet.MyWalletBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

public class GiveRewardActivity extends BaseActivity implements GiveRewardContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar mMyToolbar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_number_10)
    TextView tvNumber10;
    @BindView(R.id.tv_number_20)
    TextView tvNumber20;
    @BindView(R.id.tv_number_50)
    TextView tvNumber50;
    @BindView(R.id.tv_number_100)
    TextView tvNumber100;
    @BindView(R.id.tv_number_500)
    TextView tvNumber500;
    @BindView(R.id.tv_number_other)
    TextView tvNumberOther;
    @BindView(R.id.ll_self_number)
    LinearLayout llSelfNumber;
    @BindView(R.id.et_reward)
    EditText etReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;

    /**
     * 默认打赏10个
     */
    private long mNumber = 10;
    /**
     * Balance from the last wallet answer; it stays 0 until one arrives, so any reward is refused
     * as not enough before then, since every amount sent is at least 1.
     */
    private long mMoney;
    /**
     * True after the other button; the reward press then reads the amount from etReward instead of
     * the preset.
     */
    private boolean isSelf = false;
    private long dynamicId;
    private long targetUserId;
    /**
     * List position from the caller, passed back unchanged in the result intent.
     */
    private int position;
    private GiveRewardPresent mPresent;
    /**
     * Kept in a field so its own finish listener can dismiss it.
     */
    private PasswordInputDialog passwordInputDialog;
    private PasswordInputView pwdInputView;

    @Override
    protected void initVariables() {
        // Missing extras default to 0 and are sent on as is.
        dynamicId = getIntent().getLongExtra("dynamicId", 0);
        targetUserId = getIntent().getLongExtra("targetUserId", 0);
        position = getIntent().getIntExtra("position", 0);
        mPresent = new GiveRewardPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_give_reward;
    }

    @Override
    protected void initView() {
        mMyToolbar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back from the recharge screen shows the new balance.
        mPresent.getWalletData(Long.valueOf(CacheUtils.getString("user_id", "0")));
    }

    @OnClick({R.id.tv_number_10, R.id.tv_number_20, R.id.tv_number_50, R.id.tv_number_100, R.id.tv_number_500, R.id.tv_number_other,
            R.id.tv_recharge, R.id.tv_reward})
    public void click(View view) {
        // Each preset highlights its button through resetView, which also hides the custom field,
        // sets the amount and leaves custom mode.
        switch (view.getId()) {
            case R.id.tv_number_10:
                resetView(tvNumber10);
                mNumber = 10;
                isSelf = false;
                break;
            case R.id.tv_number_20:
                resetView(tvNumber20);
                mNumber = 20;
                isSelf = false;
                break;
            case R.id.tv_number_50:
                resetView(tvNumber50);
                mNumber = 50;
                isSelf = false;
                break;
            case R.id.tv_number_100:
                resetView(tvNumber100);
                mNumber = 100;
                isSelf = false;
                break;
            case R.id.tv_number_500:
                resetView(tvNumber500);
                mNumber = 500;
                isSelf = false;
                break;
            case R.id.tv_number_other:
                // Custom mode leaves mNumber at the previous value until reward is pressed and the
                // typed text passes the checks below.
                resetView(tvNumberOther);
                isSelf = true;
                llSelfNumber.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_recharge:
                readyGo(RechargeActivity.class);
                break;
            case R.id.tv_reward:
                if (isSelf) {
                    // 自定义数量
                    if (TextUtils.isEmpty(etReward.getText().toString())) {
                        ToastUtils.show(R.string.circle_reward_edit_null_hint);
                        return;
                    }
                    long number;
                    try {
                        // Text that is not a number or is out of long range is caught and treated
                        // as 0, so it fails the positive check with the same hint; e.g. "abc" and
                        // "-5" both end at the hint.
                        number = Long.parseLong(etReward.getText().toString());
                    } catch (NumberFormatException e) {
                        number = 0;
                    }
                    if (number <= 0) {
                        ToastUtils.show(R.string.circle_reward_edit_null_hint);
                        return;
                    }
                    mNumber = number;
                }
                // Compares with the balance from the wallet call; e.g. a balance of 30 refuses 50
                // but allows 20.
                if (mNumber > mMoney) {
                    ToastUtils.show(R.string.circle_reward_not_enough);
                    return;
                }

                // 有没有支付密码 0: 没有 1：有
                if (CacheUtils.getInt("user_pay_pwd", 0) == 1) {
                    // 输入密码
                    inputPwd();
                } else {
                    // Without a pay password the reward is not sent; the user is offered the
                    // set-password screen instead.
                    initNoPwdDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a two-button dialog in which positive dismisses it and opens SetPayPwdActivity and
     * negative only dismisses it; the helper is final so both listeners can reach it.
     */
    public void initNoPwdDialog() {
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
        dialogUtil.getMessage().setText(R.string.citcle_reward_password_describe);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText(R.string.citcle_reward_password_goset);
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                readyGo(SetPayPwdActivity.class);
            }
        });
        dialogUtil.getNegative().setText(R.string.citcle_reward_password_cancle);
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    /**
     * Shows the password dialog labelled with the amount; mNumber is read again when the password
     * is finished, not when the dialog opens.
     */
    public void inputPwd() {
        // 输入支付密码
        passwordInputDialog = new PasswordInputDialog(this, "打赏", String.valueOf(mNumber) + "个", new PasswordInputDialog.OnPwdFinishListener() {
            @Override
            public void onFinish(String password) {
                pwd = password;
                // Sends the cached user id, the target user, the amount and only the MD5 digest of
                // the typed password, then closes the dialog.
                mPresent.giveReward(dynamicId, Long.valueOf(CacheUtils.getString("user_id", "0")), targetUserId, mNumber, Md5Security.getMD5(pwd));
                passwordInputDialog.dismiss();
            }
        });
        passwordInputDialog.show();
    }

    /**
     * Last entered password, set by the dialog's finish listener just before it is hashed.
     */
    private String pwd;
    // 重置背景和字体颜色
    public void resetView(TextView view) {
        // Hiding the custom field first means every preset closes it; the other button turns it
        // back on right after this call.
        llSelfNumber.setVisibility(View.GONE);
        tvNumber10.setTextColor(getResources().getColor(R.color.color_66));
        tvNumber10.setBackgroundResource(R.drawable.bg_cornor_gray_white);
        tvNumber20.setTextColor(getResources().getColor(R.color.color_66));
        tvNumber20.setBackgroundResource(R.drawable.bg_cornor_gray_white);
        tvNumber50.setTextColor(getResources().getColor(R.color.color_66));
        tvNumber50.setBackgroundResource(R.drawable.bg_cornor_gray_white);
        tvNumber100.setTextColor(getResources().getColor(R.color.color_66));
        tvNumber100.setBackgroundResource(R.drawable.bg_cornor_gray_white);
        tvNumber500.setTextColor(getResources().getColor(R.color.color_66));
        tvNumber500.setBackgroundResource(R.drawable.bg_cornor_gray_white);
        tvNumberOther.setTextColor(getResources().getColor(R.color.color_66));
        tvNumberOther.setBackgroundResource(R.drawable.bg_cornor_gray_white);

        // Only the passed view ends in the selected style, since all six were reset just above.
        view.setTextColor(getResources().getColor(R.color.white));
        view.setBackgroundResource(R.drawable.bg_cornor_contacts_green);
    }

    @Override
    public void setPresenter(GiveRewardContract.Present presenter) {

    }

    @Override
    public void giveRewardError(String errMsg) {
        // Only shows the message; the screen stays open with the chosen amount, so reward can be
        // pressed again.
        ToastUtils.show(errMsg);
    }

    @Override
    public void giveRewardSuccess(BaseEneity data) {
        // The caller gets back the position it passed in and the amount that was actually sent.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("number", mNumber);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getWalletDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getWalletDataSuccess(MyWalletBean walletBean) {
        // A null wallet leaves both the stored balance and its text unchanged.
        if (walletBean != null) {
            mMoney = walletBean.getBillNumber();
            tvBalance.setText(String.valueOf(mMoney));
        }
    }
}
