/*
 * Screen for buying 念忆币. It asks the presenter for preset packages and discount tiers, lets the
 * user pick a preset in the grid or type an amount, shows the price and discount, and then starts
 * payment. mNumber, mPrice and mDiscount are shared state: selectPosition and the text watcher
 * write them, and the recharge button reads them. Reward-balance payment (payType 0) first
 * verifies the pay password through checkPayPwd, and its success callback then issues recharge.
 * Alipay and WeChat go straight to recharge, and rechargeSuccess hands the returned order to the
 * matching SDK.
 */
package com.dalvilia.nianyi.ui.my.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.ui.news.sendredpacket.AlipayBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.WeixinBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.NoScrollGridView;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity implements RechargeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.gv_recharge_list)
    NoScrollGridView gvRechargeList;
    @BindView(R.id.tv_need_coin)
    TextView tvNeedCoin;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.et_recharge)
    EditText etRecharge;
    @BindView(R.id.ll_self_number)
    LinearLayout llSelfNumber;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @BindView(R.id.cb_jiangli)
    CheckBox cbJiangli;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.ll_jiangli)
    LinearLayout llJiangli;
    private PasswordInputDialog passwordInputDialog;
    /**
     * Raw password from the dialog, kept so checkPayPwdSuccess can hash it again for the recharge
     * call.
     */
    private String pwd;
    RechargeContract.Present mPresent;
    private RechargeGridAdapter mAdapter;
    private List<NXCoinRechargeBean> mData;
    private PasswordInputView pwdInputView;
    private double mNumber; //选中的充值数量
    private double mPrice;  //需支付的钱
    /**
     * Discount as a percentage, where 100 means full price; the typed-amount price is number *
     * discount / 100.
     */
    private long mDiscount;


    /**
     * Discount tiers for typed amounts, filled by getRechargeTypeSuccess. It starts empty, so the
     * text watcher matches nothing until data arrives.
     */
    private List<OthersNxCoinRechargeBean> otherList = new ArrayList<>();
    private IWXAPI WXapi;
    private int payType = 2; //充值方式，0：奖励金，1：支付宝，2：微信

    @Override

    protected void initVariables() {
        // The presenter gets this activity as its view, so every result comes back through the
        // RechargeContract.View callbacks below.
        mPresent = new RechargePresent(mContext, this);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        tvTitle.setText("念忆币充值");
        mData = new ArrayList<>();
        // The adapter holds this same list, so items added to mData later feed the grid directly.
        mAdapter = new RechargeGridAdapter(this, mData);
        gvRechargeList.setAdapter(mAdapter);

        // Created once here and used by rechargeSuccess to send WeChat pay requests.
        WXapi = WXAPIFactory.createWXAPI(this, Contants.weixin_appid);

        initListener();
        // Sent last, once the grid and listeners exist; the reply lands in getRechargeTypeSuccess.
        mPresent.getRechargeType();
    }


    public void initListener() {
        mAdapter.setClickListener(new RechargeGridAdapter.OnClickListener() {
            @Override
            public void click(int position) {
                selectPosition(position);
            }
        });

        etRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(etRecharge.getText().toString())) {
                    mNumber = Double.parseDouble(etRecharge.getText().toString());
                    if (otherList != null && otherList.size() > 0) {
                        for (int i = 0; i < otherList.size(); i++) {
                            OthersNxCoinRechargeBean bean = otherList.get(i);
                            // Each edit reparses the whole field and checks every tier, with min
                            // inclusive and max exclusive. For example, 500 typed into a tier with
                            // discount 90 gives 500 * 90 / 100 = 450.0元. When several tiers match,
                            // the last one in the list wins.
                            if (bean.getMinNumber() <= mNumber && bean.getMaxNumber() > mNumber) {
                                mDiscount = bean.getDiscount();
                                mPrice = mNumber * mDiscount / 100;
                                tvNeedCoin.setText(mPrice + "元");
                                initDiscount();
                            }

                        }
                    }
                } else {
                    tvNeedCoin.setText("0元");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 选择充值金额
     */
    public void selectPosition(int position) {
        // All flags are reset before the tapped one is marked, so exactly one cell is highlighted.
        mAdapter.init();
        RechargeGridAdapter.isSelected.put(position, true);
        mAdapter.notifyDataSetChanged();
        // Picking a preset hides the custom-amount row; onViewClicked reads this visibility to
        // choose its prompt.
        llSelfNumber.setVisibility(View.GONE);
        NXCoinRechargeBean dataBean = mData.get(position);
        if (dataBean != null) {
            // A preset with an empty price leaves mPrice unchanged, while its discount and number
            // are always parsed.
            if (!TextUtils.isEmpty(dataBean.getPrice())) {
                mPrice = Double.parseDouble(dataBean.getPrice());
                tvNeedCoin.setText(dataBean.getPrice() + "元");
            }
            mDiscount = Integer.parseInt(dataBean.getDiscount());
            mNumber = Double.parseDouble(dataBean.getNumber());
            initDiscount();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_recharge, R.id.ll_weixin, R.id.ll_zhifubao, R.id.ll_jiangli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_recharge:
                // A zero price means nothing has been chosen yet. The prompt asks to select a
                // preset or to type an amount, depending on whether the custom-amount row is
                // visible.
                if (0 == mPrice) {
                    if (llSelfNumber.getVisibility() == View.GONE) {
                        ToastUtils.show("请选择充值金额");
                    } else {
                        ToastUtils.show("请输入充值金额");
                    }
                    return;
                }
                if (payType == 0) {
                    //奖励金充值需要密码
                    if (CacheUtils.getInt("user_pay_pwd", 0) == 1) {
                        // A cached user_pay_pwd of 1 means a pay password exists. The dialog
                        // collects it, and the recharge waits for checkPayPwdSuccess.
                        passwordInputDialog = new PasswordInputDialog(this, "充值", String.valueOf(mPrice) + "元", new PasswordInputDialog.OnPwdFinishListener() {
                            @Override
                            public void onFinish(String password) {
                                pwd = password;
                                // Only the MD5 hash is sent for checking; the raw text stays in
                                // pwd for the follow-up recharge.
                                mPresent.checkPayPwd(Md5Security.getMD5(pwd));
                                passwordInputDialog.dismiss();
                            }
                        });
                        passwordInputDialog.show();
                    } else {
                        initNoPwdDialog();
                    }
                } else {
                    // Alipay and WeChat need no password, so null is passed.
                    mPresent.recharge(mNumber, mPrice, mDiscount, payType, null);
                }
                break;
            case R.id.ll_weixin:
                // Each method row sets payType and checks only its own box, which keeps the three
                // boxes mutually exclusive.
                payType = 2;
                cbWeixin.setChecked(true);
                cbZhifubao.setChecked(false);
                cbJiangli.setChecked(false);
                break;
            case R.id.ll_zhifubao:
                payType = 1;
                cbWeixin.setChecked(false);
                cbZhifubao.setChecked(true);
                cbJiangli.setChecked(false);
                break;
            case R.id.ll_jiangli:
                payType = 0;
                cbWeixin.setChecked(false);
                cbZhifubao.setChecked(false);
                cbJiangli.setChecked(true);
                break;

        }
    }

    /**
     * 设置折扣
     */
    public void initDiscount() {
        // Examples: 100 hides the label, 90 shows 9折, and a value not divisible by 10 is shown
        // unchanged before 折.
        if (mDiscount == 100) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else if (mDiscount % 10 == 0) {
            tvDiscount.setText((mDiscount / 10) + "折");
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvDiscount.setText((mDiscount) + "折");
            tvDiscount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getRechargeTypeError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getRechargeTypeSuccess(GetRechargeBean data) {
        if (data != null) {
            // Presets are appended, then flags are rebuilt to the new size, then the first preset
            // is selected. init must follow addAll, because getView reads a flag for every
            // position.
            if (data.getNxcoinRecharges() != null && data.getNxcoinRecharges().size() > 0) {
                mData.addAll(data.getNxcoinRecharges());
                mAdapter.init();
                mAdapter.notifyDataSetChanged();
                selectPosition(0);
            }

            if (data.getOthersNxcoinRecharges() != null && data.getOthersNxcoinRecharges().size() > 0) {
                // Tiers are used only by the text watcher for typed amounts.
                otherList.addAll(data.getOthersNxcoinRecharges());
            }
        }
    }

    @Override
    public void rechargeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void rechargeSuccess(PayResultBean data) {
        if (data != null) {
            // payType is read when the reply arrives and decides the follow-up. For the reward
            // balance the recharge is already done; Alipay and WeChat hand the server's order to
            // their SDKs.
            if (payType == 0) {
                ToastUtils.show("充值成功");
            } else if (payType == 1) {
                final AlipayBean alipayBean = data.getAlipay();
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread; a
                // resultStatus of 9000 is treated as completed.
                Runnable parRunable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(mActivity);
                        Map<String, String> resultMap = alipay.payV2(alipayBean.getOrderStr(), true);
                        Log.e("alipay", "resultStatus=" + resultMap.get("resultStatus"));
                        Log.e("alipay", "result=" + resultMap.get("result"));
                        if (TextUtils.equals(resultMap.get("resultStatus"), "9000")) {//支付完成
                            ToastUtils.show("充值成功");
                        } else {
                            ToastUtils.show("充值失败");
                        }
                    }
                };
                Thread parThread = new Thread(parRunable);
                parThread.start();
            } else if (payType == 2) {
                WeixinBean weixinBean = data.getWeixin();
                // The PayReq is filled field by field from the server reply, and the sign type
                // goes into extData.
                PayReq req = new PayReq();
                req.appId = weixinBean.getAppId();
                req.partnerId = weixinBean.getPartnerId();
                req.prepayId = weixinBean.getPrepayId();
                req.nonceStr = weixinBean.getNonceStr();
                req.timeStamp = weixinBean.getTimeStamp();
                req.packageValue = weixinBean.getWXPackage();
                req.sign = weixinBean.getSign();
                req.extData = weixinBean.getSignType();
                WXapi.sendReq(req);
            }

        }
    }

    @Override
    public void checkPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkPayPwdSuccess(String data) {
        // The stored password is hashed with the same MD5 used for the check, so the recharge
        // carries the same hash.
        mPresent.recharge(mNumber, mPrice, mDiscount, payType, Md5Security.getMD5(pwd));
    }

    @Override
    public void setPresenter(RechargeContract.Present presenter) {

    }

    /**
     * 没有设置密码
     */
    public void initNoPwdDialog() {
        // Shown for reward-balance payment when no pay password is cached. The positive button
        // closes the dialog and opens SetPayPwdActivity; the negative one only closes it.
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
}
