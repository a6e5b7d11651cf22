/*
 * Withdraw screen: it shows the balance from the "balance" extra and lets the user pick Alipay
 * (putType 0) or WeChat (putType 1). It pays out the balance rounded down to whole units. The
 * withdraw button checks the balance is at least 1, then either asks for the pay password or
 * offers to set one. Once the presenter accepts the password, checkPayPwdSuccess starts the chosen
 * authorisation. Alipay runs AuthTask on a worker thread and hands the user_id back through
 * mHandler, while WeChat gets the openid from Umeng. Either id then goes to mPresent.tixian, and
 * tixianSuccess toasts and closes the screen.
 */
package com.dalvilia.nianyi.ui.my.tixian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.ui.my.bankcard.BankCardBean;
import com.dalvilia.nianyi.ui.my.recharge.RechargeActivity;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 类的介绍：提现
 */
public class TixianActivity extends BaseActivity implements TixianContract.View {
    TixianContract.Present mPresent;
    @BindView(R.id.rel_remind)
    RelativeLayout relRemind;
    @BindView(R.id.tv_to_recharge)
    TextView tvToRecharge;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * The raw string from the launching Intent. It is parsed with Double.parseDouble each time it
     * is used, so the check, the dialog text and the payout amount are each derived from it
     * separately.
     */
    private String mBalance;

    private int putType = 0;//提现方式   0支付宝  1微信
    private UMShareAPI shareAPI;
    private IWXAPI WXapi;
    private PasswordInputDialog passwordInputDialog;
    /**
     * Holds the code typed into the password dialog. It is hashed with MD5 both for the password
     * check and again when the payout is sent.
     */
    private String mPwd; //密码

    @Override
    protected void initVariables() {
        mPresent = new TixianPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mBalance = getIntent().getStringExtra("balance");
        myToolBar.setTitle("提现");
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        WXapi = WXAPIFactory.createWXAPI(this, Contants.weixin_appid);
        // Used only on the WeChat path in checkPayPwdSuccess to fetch the platform info.
        shareAPI = UMShareAPI.get(this);

        tvMoney.setText(mBalance);

    }

    @OnClick({R.id.ll_zhifubao, R.id.ll_weixin, R.id.tv_tixian, R.id.tv_to_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zhifubao:
                // Each row sets putType and checks only its own box, so the two boxes stay
                // exclusive. putType starts at 0, so Alipay is used if neither row is tapped.
                putType = 0;
                cbZhifubao.setChecked(true);
                cbWeixin.setChecked(false);
                break;
            case R.id.ll_weixin:
                putType = 1;
                cbZhifubao.setChecked(false);
                cbWeixin.setChecked(true);
                break;
            case R.id.tv_tixian://提现
                // A balance such as "0.5" stops here with a toast. "1" or more continues.
                if (!TextUtils.isEmpty(mBalance) && Double.parseDouble(mBalance) < 1) {
                    ToastUtils.show("奖励余额不足");
                    return;
                }
                // A flag of 1 means a pay password is set, and logout in SettingActivity resets it
                // to 0. Any other value leads to the set-password prompt.
                int user_pay_pwd = CacheUtils.getInt("user_pay_pwd", 0);
                if (user_pay_pwd == 1) {
                    // The dialog shows the floored balance: "12.8" becomes 12.0 and is shown as
                    // "12.0元", the same amount later passed to tixian.
                    passwordInputDialog = new PasswordInputDialog(TixianActivity.this, "提现",
                            Math.floor(Double.parseDouble(mBalance)) + "元",
                            new PasswordInputDialog.OnPwdFinishListener() {
                                @Override
                                public void onFinish(String code) {
                                    mPwd = code;
                                    // Only the MD5 digest is sent for checking. The raw code stays
                                    // in mPwd because the payout call hashes it again.
                                    mPresent.checkPayPwd(Md5Security.getMD5(mPwd));
                                    passwordInputDialog.dismiss();
                                }
                            });
                    passwordInputDialog.show();
                } else {
                    initNoPwdDialog();
                }

                break;
            case R.id.tv_to_recharge:
                readyGo(RechargeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Shown when no pay password is flagged. "前往设置" dismisses the dialog and opens
     * SetPayPwdActivity, and "忽略" only dismisses it, so the withdrawal is not retried
     * automatically.
     */
    public void initNoPwdDialog(){
        DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("您还未设置支付密码");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("前往设置");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismiss();
                readyGo(SetPayPwdActivity.class);
            }
        });
        dialogUtil.getNegative().setText("忽略");
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }


    @Override
    protected boolean isBindEventBus() {
        return super.isBindEventBus();
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Event code 8 makes the presenter reload the card list for the cached user id.
        if (eventCenter.getEventCode() == 8) {
            mPresent.getCardList(CacheUtils.getString("user_id", ""));
        }
    }

    @Override
    public void setPresenter(TixianContract.Present presenter) {

    }

    @Override
    public void tixianTaskError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void tixianTaskSuccess(TixianTaskBean data) {
    }

    @Override
    public void getCardListError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getCardListSuccess(List<BankCardBean> data) {
    }

    @Override
    public void tixianError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void tixianSuccess(String data) {
        // A completed payout toasts and closes the screen.
        ToastUtils.show("提现成功");
        this.finish();
    }

    /**
     * Created as an activity field on the main thread, so handleMessage runs there. The Alipay
     * thread posts message 999 with the user id, and this starts the payout with the current
     * putType, the floored balance and the hashed password.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 999) {
                String user_id = (String) msg.obj;
                mPresent.tixian(putType, Math.floor(Double.parseDouble(mBalance)), Md5Security.getMD5(mPwd), user_id);
            }
        }
    };

    @Override
    public void getShouQuanUrlError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getShouQuanUrlSuccess(String data) {
        // Only the Alipay choice uses this string, and an empty one starts nothing.
        if (putType == 0 && !TextUtils.isEmpty(data)) {
            // authV2 blocks while the Alipay authorisation runs, so it is called on a new thread
            // rather than the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //构造AuthTask 对象
                    AuthTask authTask = new AuthTask(mActivity);
                    //调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(data, true);
                    // Every key and value of the auth result is logged before the status is
                    // checked.
                    Iterator<Map.Entry<String, String>> it = result.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> entry = it.next();
                        Log.e("AuthTask", "  key==" + entry.getKey() + "      value==" + entry.getValue());
                    }
                    String resultStatus = result.get("resultStatus");
                    // 判断resultStatus 为9000则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String mResult = result.get("result");
                        if (!TextUtils.isEmpty(mResult)) {
                            // The result field is an &-separated list. For each item containing
                            // "user_id", substring(8) drops the 8 characters of "user_id=", so
                            // "user_id=123" yields "123", which is posted to mHandler. Each
                            // matching item sends its own message.
                            String[] results = mResult.split("&");
                            if (results != null && results.length > 0) {
                                for (int i = 0; i < results.length; i++) {
                                    String itemResult = results[i];
                                    if (!TextUtils.isEmpty(itemResult) && itemResult.contains("user_id")) {
                                        String user_id = itemResult.substring(8);
                                        Message message = new Message();
                                        message.obj = user_id;
                                        message.what = 999;
                                        mHandler.sendMessage(message);
                                    }

                                }
                            }
                        }

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show("授权失败");
                    }
                }
            }).start();
        }
    }

    @Override
    public void checkPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkPayPwdSuccess(String data) {
        // Reached only after the presenter accepts the password. For putType 0 the presenter
        // fetches the Alipay auth string, which arrives in getShouQuanUrlSuccess, and for putType
        // 1 Umeng fetches WeChat platform info. Other values do nothing.
        if (putType == 0) {
            mPresent.getShouQuanUrl();
        } else if (putType == 1) {
            UMShareConfig config = new UMShareConfig();
            // The config is applied to shareAPI before getPlatformInfo, so this request uses it.
            config.isNeedAuthOnGetUserInfo(true);
            shareAPI.setShareConfig(config);
            shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> entry = it.next();
                    }
                    String access_token = map.get("access_token");
                    String openid = map.get("openid");

                    // The WeChat openid takes the place of the Alipay user id as the payout
                    // account. The amount is the same floored balance shown in the password
                    // dialog.
                    mPresent.tixian(putType, Math.floor(Double.parseDouble(mBalance)), Md5Security.getMD5(mPwd), openid);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // A failed WeChat authorisation is logged and toasted, and no payout is sent.
                    Log.e("onError", throwable.toString());
                    ToastUtils.show("授权失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
