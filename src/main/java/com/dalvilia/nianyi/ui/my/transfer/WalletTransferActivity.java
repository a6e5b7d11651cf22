/*
 * Collects an NX coin amount and a recipient, checks the amount, then asks for the pay password or
 * offers to set one before sending the transfer. The balance comes from the "NxCoin" intent extra.
 * The recipient comes back from ChooseTransferActivity through onActivityResult under REQUESTCODE.
 * Once a password is entered, its MD5 hash goes with the request through mPresent. The presenter
 * then calls back transferError, which shows a toast, or transferSuccess, which closes the screen.
 */
package com.dalvilia.nianyi.ui.my.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.my.choosetransfer.ChooseTransferActivity;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.ui.news.contact.ContactsBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

/**
 * 转账界面
 */
public class WalletTransferActivity extends BaseActivity implements WalletTransferContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_choose_family)
    TextView tvChooseFamily;
    @BindView(R.id.rel_choose_family)
    RelativeLayout relChooseFamily;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    //获取到的NX币数量
    private long mNxCoin;
    //选择的转账人的relativeId
    private String toRelativeId;
    WalletTransferContract.Present mPresent;
    private PasswordInputView pwdInputView;
    private PasswordInputDialog passwordInputDialog;
    //请求码
    public static int REQUESTCODE = 1001;

    @Override
    protected void initView() {

    }

    @Override
    protected void initVariables() {
        // The presenter keeps this activity as its view, so its results come back through
        // transferError and transferSuccess; inputPwd calls it once the password is entered.
        mPresent = new WalletTransferPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wallet_transfer;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // With no extra the balance is 0, so the balance check rejects every amount that passes
        // the zero check.
        mNxCoin = getIntent().getLongExtra("NxCoin", 0);
        myToolBar.setTitle(R.string.wallet_transfer);
        myToolBar.showLeftClose(true);
        // The close button goes to MainActivity and ends this screen, while the left icon below
        // only performs a normal back.
        myToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WalletTransferActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void setPresenter(WalletTransferContract.Present presenter) {

    }

    @OnClick({R.id.rel_choose_family, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_choose_family:
                //选择转账人
                ChooseTransferActivity.startActivityForResult(this, REQUESTCODE);
                break;
            case R.id.tv_confirm:
                // The checks run in order and stop at the first failure: with a balance of 20,
                // "12.5" fails the whole-number test (12.5 % 1 = 0.5), "30" fails the balance
                // test, and "5" goes on to the recipient check.
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtils.show(R.string.transfer_nxcoin_hint);
                } else if (Double.parseDouble(etPrice.getText().toString()) == 0) {
                    ToastUtils.show(R.string.transfer_nxcoin_not_0);
                } else if (Double.parseDouble(etPrice.getText().toString()) % 1 != 0) {
                    ToastUtils.show("转让数量须为整数");
                } else if (Double.parseDouble(etPrice.getText().toString()) > mNxCoin) {
                    ToastUtils.show(R.string.transfer_nxcoin_less);
                } else if (Double.parseDouble(etPrice.getText().toString()) > Integer.MAX_VALUE) {
                    ToastUtils.show("转让数量过大");
                } else if (TextUtils.isEmpty(toRelativeId)) {
                    ToastUtils.show(R.string.transfer_nxcoin_choose_hint);
                } else {
                    //是否需要弹出支付密码框
                    if (CacheUtils.getInt("user_pay_pwd", 0) == 1) {
                        // A stored "user_pay_pwd" value of 1 means a pay password exists, so the
                        // password dialog opens; the default 0 leads to the set-password prompt.
                        inputPwd();
                    } else {
                        //没设置需要去设置
                        initNoPwdDialog();
                    }
                }
                break;
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

    }

    /**
     * 输入密码
     */
    public void inputPwd() {
        // The dialog shows the typed amount followed by "个" as its subtitle; the listener runs
        // only after a full password is entered.
        passwordInputDialog = new PasswordInputDialog(this, "转让", etPrice.getText().toString() + "个", new PasswordInputDialog.OnPwdFinishListener() {
            @Override
            public void onFinish(String pwd) {
                // The source id is the cached "releate_id" (empty if missing), type 0 is NX coin
                // per the contract, and the cast loses nothing because the checks required a whole
                // number no larger than Integer.MAX_VALUE.
                mPresent.transfer(CacheUtils.getString("releate_id", ""), toRelativeId, 0, (int) Double.parseDouble(etPrice.getText().toString()), Md5Security.getMD5(pwd));
                // The dialog closes right after the request is sent; the outcome arrives later
                // through transferError or transferSuccess.
                passwordInputDialog.dismiss();
            }
        });
        passwordInputDialog.show();
    }

    /**
     * 没设置密码需要去设置
     */
    public void initNoPwdDialog() {
        // Neither button sends a transfer: "前往设置" closes the dialog and opens SetPayPwdActivity,
        // and "忽略" only closes it.
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("您还未设置支付密码");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("前往设置");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                readyGo(SetPayPwdActivity.class);
            }
        });
        dialogUtil.getNegative().setText("忽略");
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

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the chooser is used, so cancelling, a null intent or a missing
        // "bean" keeps the earlier recipient.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            if (data != null) {
                ContactsBean contactsBean = (ContactsBean) data.getSerializableExtra("bean");
                if (contactsBean !=null){
                    // The stored id lets the recipient check pass and becomes the transfer target;
                    // the name replaces the chooser label.
                    toRelativeId = contactsBean.getRelativeId();
                    tvChooseFamily.setText(contactsBean.getRelativeName());
                }
            }
        }
    }

    @Override
    public void transferError(String errMsg) {
        // The screen stays open with its input kept, so the user can correct it and confirm again.
        ToastUtils.show(errMsg);
    }

    @Override
    public void transferSuccess(String data) {
        ToastUtils.show(R.string.transfer_nxcoin_success);
        // The screen closes only after a successful transfer.
        finish();
    }
}
