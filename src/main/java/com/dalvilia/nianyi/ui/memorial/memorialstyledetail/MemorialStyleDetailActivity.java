/*
 * Previews a memorial style as one card in a horizontal, scaling carousel and lets the user
 * confirm it. Launch extras set the mode (do_type), the preview image, the style bean and the
 * memorial category. Confirming posts an EventBus event carrying the StyleBean and closes the
 * screen. When a category "0" memorial picks a VIP style in mode 1, confirming starts an upgrade
 * instead: VipMemorialDialog calls vipUpdata, UpgradeDialog calls onPayChoose, and the presenter's
 * reply reaches upgradeMemorialSuccess, which launches a WeChat or Alipay payment. A paid upgrade
 * ends with the same post-and-close step, either inside the Alipay thread or when event 34
 * arrives.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyledetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialBaseEntity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialRelativeEntity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialStyleEntity;
import com.dalvilia.nianyi.ui.memorial.home.UpgradeDialog;
import com.dalvilia.nianyi.ui.memorial.home.VipMemorialBean;
import com.dalvilia.nianyi.ui.memorial.home.VipMemorialDialog;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.StyleBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.AlipayBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.WeixinBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.cardview.CardAdapter;
import com.dalvilia.nianyi.widget.cardview.CardScaleHelper;
import com.dalvilia.nianyi.widget.cardview.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MemorialStyleDetailActivity extends BaseActivity implements MemorialStyleDetailContract.View, VipMemorialDialog.OnUpDataListener, UpgradeDialog.OnPayChooseListener {

    @BindView(R.id.recyclerView)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.blurView)
    ImageView blurView;
    /**
     * Drawable resource ids for the preview cards; loadData adds exactly one.
     */
    private List<Integer> mList = new ArrayList<>();
    private CardScaleHelper mCardScaleHelper = null;
    private int mLastPos = -1;
    private Runnable mBlurRunnable;
    private int doType;
    private String styleId;
    private StyleBean mStyleBean;
    private AddMemorialReq addMemorialReq;
    private String imageurl;
    MemorialStyleDetailContract.Present mPresent;
    private String memorial_id;
    private VipMemorialDialog vipMemorialDialog;
    /**
     * A value of 0 picks the first pair of preview drawables, and any other value picks the second
     * pair.
     */
    private int type = 0;
    VipMemorialBean mVipMemorialBean;
    private String mMemorialCategory;
    UpgradeDialog upgradeDialog;
    /**
     * Payment channel. 2 selects WeChat in upgradeMemorialSuccess and any other value selects
     * Alipay; onPayChoose overwrites it.
     */
    private int mPayType = 2;
    private IWXAPI WXapi;

    @Override
    protected void initVariables() {
        // The VIP dialog reports the chosen plan to vipUpdata through this listener.
        mPresent = new MemorialStyleDetailPresent(mContext, this);
        vipMemorialDialog = new VipMemorialDialog();
        vipMemorialDialog.setCallBackListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_style_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        WXapi = WXAPIFactory.createWXAPI(this, Contants.weixin_appid);
        addMemorialReq = (AddMemorialReq) getIntent().getSerializableExtra("addMemorialReq");
        styleId = getIntent().getStringExtra("style_id");
        doType = getIntent().getIntExtra("do_type", 1);
        memorial_id = getIntent().getStringExtra("memorial_id");
        Log.e("style_id", "" + styleId);
        type = getIntent().getIntExtra("type", 0);
        // The extra key is spelled "image_urL" with a capital L, so callers must use that exact
        // spelling.
        imageurl = getIntent().getStringExtra("image_urL");
        mStyleBean = (StyleBean) getIntent().getSerializableExtra("bean");
        mMemorialCategory = getIntent().getStringExtra("memorialCategory");
        // With no style_id, the screen previews a custom image. A fresh StyleBean takes the passed
        // url and the title 自定义, replacing any bean extra.
        if (TextUtils.isEmpty(styleId)) {
            mStyleBean = new StyleBean();
            mStyleBean.setUrl(imageurl);
            mStyleBean.setTitle("自定义");
        }
        myToolBar.setTitle(R.string.style_detail_title);
        // Mode 3 is view-only. The confirm listener below stays attached, but no branch matches 3,
        // so tapping it does nothing.
        if (doType == 3) {
            myToolBar.setRightTvText("");
        } else {
            myToolBar.setRightTvText(R.string.dialog_confirm);
        }

        // Example: type 0 with category "1" shows jinianguan_yulan_gaoji, and type 1 with category
        // "0" shows jinianguan_yulan_shangrenputong. Only the exact string "1" counts, so a null
        // category takes the second drawable of each pair.
        if (type == 0) {
            if ("1".equals(mMemorialCategory)) {
                mList.add(R.mipmap.jinianguan_yulan_gaoji);
            } else {
                mList.add(R.mipmap.jinianguan_yulan_putong);
            }
        } else {
            if ("1".equals(mMemorialCategory)) {
                mList.add(R.mipmap.jinianguan_yulan_shuangrengaoji);
            } else {
                mList.add(R.mipmap.jinianguan_yulan_shangrenputong);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives both the drawable list and the image url shown on the card.
        recyclerView.setAdapter(new CardAdapter(this, mList, imageurl));
        mCardScaleHelper = new CardScaleHelper();
        // Position 0 is set before attaching, so the helper starts on the only card.
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(recyclerView);

        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only category "0" checks for VIP: a systemType 1 style in mode 1 opens the VIP
                // dialog instead of confirming. Every other category, including null, confirms
                // directly. mStyleBean must be non-null here, so callers that pass style_id must
                // also pass the bean extra.
                if ("0".equals(mMemorialCategory)) {
                    if (mStyleBean.getSystemType() == 1 && doType == 1) {
                        //需要vip的情况
                        vipMemorialDialog.show(getSupportFragmentManager(), "");
                    } else {
                        //不需要vip的情况
                        if (doType == 1) {
                            // Event 33 carries the chosen StyleBean in mode 1 and event 37 in mode
                            // 2; after either, the activity closes.
                            EventCenter eventCenter = new EventCenter(33, mStyleBean);
                            EventBus.getDefault().post(eventCenter);
                            finish();
                        } else if (doType == 2) {
                            EventCenter eventCenter = new EventCenter(37, mStyleBean);
                            EventBus.getDefault().post(eventCenter);
                            finish();
                        }
                    }
                } else {
                    if (doType == 1) {
                        EventCenter eventCenter = new EventCenter(33, mStyleBean);
                        EventBus.getDefault().post(eventCenter);
                        finish();
                    } else if (doType == 2) {
                        EventCenter eventCenter = new EventCenter(37, mStyleBean);
                        EventBus.getDefault().post(eventCenter);
                        finish();
                    }
                }
            }
        });

    }


    /**
     * Builds a new AddMemorialReq from fixed values and submits it. Creator and relative ids come
     * from the cached user_id, the style id is "4", and the memorial type is "0". The local
     * request shadows the addMemorialReq field, which stays untouched.
     */
    private void comit() {
        AddMemorialReq addMemorialReq = new AddMemorialReq();
        //创建者信息
        AddMemorialBaseEntity baseEntity = new AddMemorialBaseEntity();
        // If no user_id is cached, the empty-string default is sent.
        baseEntity.setCreatorUserId(CacheUtils.getString("user_id", ""));
        baseEntity.setMemorialType("0");
        addMemorialReq.setMemorialBase(baseEntity);
        //样式
        AddMemorialStyleEntity style = new AddMemorialStyleEntity();
        style.setStyleId("4");
        addMemorialReq.setMemorialStyle(style);
        //关联人
        AddMemorialRelativeEntity relativeEntity = new AddMemorialRelativeEntity();
        relativeEntity.setUserId(CacheUtils.getString("user_id", ""));
        relativeEntity.setName("啦啦啦");
        relativeEntity.setSex("MAN");
        relativeEntity.setAvatarUri("http://203.0.113.10/upload/2019010305005970887692.png");
        relativeEntity.setBirthday("1940-01-01");
        relativeEntity.setLunarBirthday("1940-01-01");
        relativeEntity.setChineseLunarBirthday("一月一号");
        relativeEntity.setBirthday("1999-05-05");
        relativeEntity.setLunarDeathday("1999-05-05");
        relativeEntity.setChineseLunarDeathday("五月五号");
        relativeEntity.setBirthplaceName("安徽省");
        relativeEntity.setBirthtownshipId("11");
        relativeEntity.setGraveaplaceId("11");
        relativeEntity.setDeathCause("疾病");
        relativeEntity.setSynopsis("阿阿阿阿阿阿阿阿阿阿阿阿阿阿阿阿");
        addMemorialReq.setMemorialRelative(relativeEntity);
        // The reply arrives in addMemorialSuccess or addMemorialError.
        mPresent.addMemorial(addMemorialReq);
    }

    @Override
    public void addMemorialError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void addMemorialSuccess(String data) {
        // On success the user is sent to ExamineActivity and this screen closes, so going back
        // does not return here.
        ToastUtils.show(R.string.style_detail_add_success);
        Intent intent = new Intent();
        intent.setClass(this, ExamineActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void editMemorialError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void editMemorialSuccess(String data) {
        ToastUtils.show("更换纪念馆背景成功");
        // Code 11 matches the event ExamineActivity posts when its back button is pressed.
        EventBus.getDefault().post(new EventCenter<String>(11));
        finish();
    }

    @Override
    public void upgradeMemorialError(String message) {
        // The VIP dialog is dismissed on failure as well as on success, so it never stays open
        // after a reply.
        vipMemorialDialog.dismiss();
        ToastUtils.show(message);
    }

    @Override
    public void upgradeMemorialSuccess(PayResultBean data) {
        vipMemorialDialog.dismiss();
        // mPayType still holds the channel chosen in onPayChoose; for example, a choice of 2 comes
        // through here as a WeChat payment.
        if (mPayType == 2) {
            //微信
            WeixinBean weixinBean = data.getWeixin();
            PayReq payReq = new PayReq();
            payReq.appId = weixinBean.getAppId();
            payReq.partnerId = weixinBean.getPartnerId();
            payReq.prepayId = weixinBean.getPrepayId();
            payReq.nonceStr = weixinBean.getNonceStr();
            payReq.timeStamp = weixinBean.getTimeStamp();
            payReq.packageValue = weixinBean.getWXPackage();
            payReq.sign = weixinBean.getSign();
            payReq.extData = weixinBean.getSignType();
            // This process-wide static is set before sendReq and stays 3 until another caller
            // changes it.
            Contants.WXPAY_TYPE = 3;
            WXapi.sendReq(payReq);
        } else {
            //支付宝
            AlipayBean alipayBean = data.getAlipay();
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than the
            // main thread.
            final Runnable parRunable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    Map<String, String> result = alipay.payV2(alipayBean.getOrderStr(), true);
                    Log.e("alipay", "resultStatus=" + result.get("resultStatus"));
                    Log.e("alipay", "result=" + result.get("result"));
                    // Only resultStatus "9000" is treated as success: it posts event 34, then the
                    // same 33 or 37 event that confirm posts, and closes. Any other status only
                    // shows the failure toast.
                    if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                        ToastUtils.show("充值成功");
                        EventBus.getDefault().post(new EventCenter<String>(34));
                        if (doType == 1) {
                            EventCenter eventCenter = new EventCenter(33, mStyleBean);
                            EventBus.getDefault().post(eventCenter);
                            finish();
                        } else if (doType == 2) {
                            EventCenter eventCenter = new EventCenter(37, mStyleBean);
                            EventBus.getDefault().post(eventCenter);
                            finish();
                        }

                    } else {
                        ToastUtils.show("充值失败");
                    }
                }
            };

            final Thread thread = new Thread(parRunable);
            thread.start();
        }
    }

    @Override
    public void setPresenter(MemorialStyleDetailContract.Present presenter) {

    }

    @Override
    public void vipUpdata(VipMemorialBean bean) {
        // Stored for onPayChoose, which reads its id, so this must run before a payment channel is
        // chosen.
        mVipMemorialBean = bean;
        upgradeDialog = new UpgradeDialog();
        upgradeDialog.setOnPayChooseListener(this);
        upgradeDialog.show(getSupportFragmentManager(), "");
        // The price is set after show has been called.
        upgradeDialog.setMoney(bean.getPrice());
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true lets eventBusArrived receive posted events.
        return true;
    }

    @Override
    public void onPayChoose(int type) {
        // Saved before the request so that upgradeMemorialSuccess can pick the payment channel
        // when the reply comes back.
        mPayType = type;
        upgradeDialog.dismiss();
        // memorial_id comes from the launch intent and is null if the caller did not pass it.
        mPresent.upgradeMemorial(type, mVipMemorialBean.getId(), memorial_id);
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Event 34, which the Alipay branch posts on success, makes this screen post 33 or 37 with
        // mStyleBean and close, as confirm would; in mode 3 nothing happens.
        if (eventCenter.getEventCode() == 34) {
            if (doType == 1) {
                EventCenter eventCenter2 = new EventCenter(33, mStyleBean);
                EventBus.getDefault().post(eventCenter2);
                finish();
            } else if (doType == 2) {
                EventCenter eventCenter2 = new EventCenter(37, mStyleBean);
                EventBus.getDefault().post(eventCenter2);
                finish();
            }
        }
    }
}
