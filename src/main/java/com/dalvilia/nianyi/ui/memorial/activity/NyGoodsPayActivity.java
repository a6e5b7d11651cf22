/*
 * Checkout screen for an order tied to a memorial. It reads the order and payer details from
 * intent extras, shows the sum of the service and total amounts, and lets the user pick one of two
 * payment options. Tapping tv_sure sends the order through GoodsPayPresent. rechargeSuccess then
 * starts payment with the Alipay SDK when payType is 1, or the WeChat SDK when it is 2, using the
 * matching part of the returned PayResultBean.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.news.sendredpacket.AlipayBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.WeixinBean;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NyGoodsPayActivity extends BaseActivity implements GoodsPayContract.View {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.rel_wx)
    RelativeLayout relWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.rel_zfb)
    RelativeLayout relZfb;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    /**
     * WeChat API handle, created in loadData with the app id from Contants and used to send the
     * payment request.
     */
    private IWXAPI WXapi;
    private String name;
    private String relationShip;
    private String wantToSay;
    GoodsPayPresent mPresent;
    private String mMemorialId;
    /**
     * 1 selects the Alipay branch in rechargeSuccess and 2 the WeChat branch. It starts at 2, so
     * the WeChat branch is taken unless rel_zfb is tapped.
     */
    private int payType = 2;
    private String goodsDetail;
    private String goodsId;
    private String service;
    private String total;

    @Override
    protected void initVariables() {
        mPresent = new GoodsPayPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ny_goods_pay;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        WXapi = WXAPIFactory.createWXAPI(NyGoodsPayActivity.this,
                Contants.weixin_appid);
        name = getIntent().getStringExtra("name");
        relationShip = getIntent().getStringExtra("relationship");
        wantToSay = getIntent().getStringExtra("message_leve");
        mMemorialId = getIntent().getStringExtra("memorial_id");
        goodsDetail = getIntent().getStringExtra("goods_detail");
        goodsId = getIntent().getStringExtra("goods_id");
        service = getIntent().getStringExtra("tv_service");
        total = getIntent().getStringExtra("tv_total");
        // Pads the top bar by the status bar height so its content sits below the status bar.
        int height = ScreenUtils.getStatusBarHeight(mContext);
        relTop.setPadding(0, height, 0, 0);
        // Both extras must be parseable decimal strings. Adding through BigDecimal avoids binary
        // rounding: service "0.1" and total "0.2" give 0.3 and display as "￥0.3", where plain
        // double addition gives 0.30000000000000004.
        tvMoney.setText("￥" + String.valueOf(BigDecimal.valueOf(Double.parseDouble(service)).add(BigDecimal.valueOf(Double.parseDouble(total))).doubleValue()));
        tvPaymoney.setText("￥" + String.valueOf(BigDecimal.valueOf(Double.parseDouble(service)).add(BigDecimal.valueOf(Double.parseDouble(total))).doubleValue()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // NyGoodsPayActivity_ViewBinding once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_sure, R.id.rel_zfb, R.id.rel_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_sure:
                // Sends an empty dayId and a quantity of 1. The memorial_id extra must hold an
                // integer string for parseInt.
                mPresent.recharge(goodsId, Integer.parseInt(mMemorialId), "", 1, payType, name, relationShip, wantToSay);
                break;
            case R.id.rel_zfb:
                // Selects the Alipay branch and swaps the backgrounds of both rows and both icons
                // so only this option looks chosen.
                payType = 1;
                relWx.setBackgroundResource(R.drawable.pay_unchoose_bg);
                relZfb.setBackgroundResource(R.drawable.pay_choose_bg);

                ivWx.setBackgroundResource(R.mipmap.pay_un_choose);
                ivZfb.setBackgroundResource(R.mipmap.pay_choose);
                break;
            case R.id.rel_wx:
                payType = 2;
                relWx.setBackgroundResource(R.drawable.pay_choose_bg);
                ivWx.setBackgroundResource(R.mipmap.pay_choose);

                ivZfb.setBackgroundResource(R.mipmap.pay_un_choose);
                relZfb.setBackgroundResource(R.drawable.pay_unchoose_bg);
                break;
        }
    }

    @Override
    public void rechargeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void rechargeSuccess(PayResultBean data) {
        // A null result does nothing, and a payType other than 1 or 2 matches neither branch.
        if (data != null) {
            if (payType == 1) {
                AlipayBean alipayBean = data.getAlipay();
                // payV2 blocks until the Alipay flow returns, so it runs on a separate thread
                // instead of the UI thread.
                Runnable parRunable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(mActivity);
                        Map<String, String> result = alipay.payV2(alipayBean.getOrderStr(), true);
                        Log.e("alipay", "resultStatus=" + result.get("resultStatus"));
                        Log.e("alipay", "result=" + result.get("result"));
                        // Only a resultStatus of "9000" counts as paid. That case posts an
                        // EventCenter with code 10001, opens NyPaySucessActivity with the
                        // displayed amount and closes this screen. Any other status only shows a
                        // failure toast.
                        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                            ToastUtils.show("付款成功");
                            EventBus.getDefault().post(new EventCenter<String>(10001));
                            Intent intent = new Intent();
                            intent.putExtra("pay_money", tvMoney.getText().toString());
                            intent.setClass(NyGoodsPayActivity.this, NyPaySucessActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.show("付款失败");
                        }
                    }

                };
                new Thread(parRunable).start();
            } else if (payType == 2) {
                WeixinBean weixinBean = data.getWeixin();
                // Copies the signed prepay fields from the server's WeixinBean into a PayReq
                // unchanged. The sign type goes into extData.
                PayReq req = new PayReq();
                req.appId = weixinBean.getAppId();
                req.partnerId = weixinBean.getPartnerId();
                req.prepayId = weixinBean.getPrepayId();
                req.nonceStr = weixinBean.getNonceStr();
                req.timeStamp = weixinBean.getTimeStamp();
                req.packageValue = weixinBean.getWXPackage();
                req.sign = weixinBean.getSign();
                req.extData = weixinBean.getSignType();
                // Stores pay type 4, and the same sum shown in tvMoney, in static Contants fields
                // before sendReq. sendReq only hands the request to WeChat, so no payment outcome
                // is handled in this method.
                Contants.WXPAY_TYPE = 4;
                Contants.WXPAY_MONEY = String.valueOf(BigDecimal.valueOf(Double.parseDouble(service)).add(BigDecimal.valueOf(Double.parseDouble(total))).doubleValue());
                WXapi.sendReq(req);
            }
        }

    }

    @Override
    public void setPresenter(GoodsPayContract.Present presenter) {
    }
}
