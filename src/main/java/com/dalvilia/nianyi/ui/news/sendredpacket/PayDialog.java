/*
 * A bottom-sheet style dialog that collects payment for sending a red packet and then sends the
 * request to the server. setData supplies the amount, count, description, target and packet type.
 * onCreate inflates the layout and wires a twelve-key grid that fills six password cells. The user
 * can pay from balance, where completing the sixth digit sends the request, or through Alipay or
 * WeChat, where the pay-now button sends it. sendRedPacket posts the request and, depending on the
 * pay method, either posts the send event directly or hands the returned order data to the Alipay
 * or WeChat SDK.
 */
package com.dalvilia.nianyi.ui.news.sendredpacket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the click listener itself, so the method-choice rows, close icons and pay button all
 * route through onClick and are told apart by view id.
 */
public class PayDialog extends Dialog implements View.OnClickListener {
    ImageView iv_cancel, iv_close_way, iv_pay_way;
    LinearLayout ll_pay_way, ll_third_pay, ll_pay_balance, ll_pay_zhifubao, ll_keyboard, ll_pwd,
            ll_pay_weixin, ll_paying, ll_balance, ll_choose_way;
    TextView tv_price, tv_type, tv_pay_now, tv_pay_way;
    GridView gv_keybord;
    /**
     * Set only when the constructor receives an Activity. Inflation, the Alipay task, the WeChat
     * API and the request subscriber all use it.
     */
    private Activity mActivity;
    private String mIdentify;
    private String mDesc;
    private String mPrice;
    private String mNum;
    private int type;
    /**
     * Index of the last filled password cell: -1 when all six are empty and 5 when all are filled.
     * The keypad handler moves it up on each digit and down on each backspace, and nothing here
     * resets it.
     */
    private int currentIndex = -1;
    /**
     * The six single-character password cells, in order. Their joined text becomes strPassword.
     */
    private TextView tvList[];
    /**
     * Twelve key maps built by setView, each holding the label under "name", in grid order.
     */
    private ArrayList<Map<String, String>> valueList;
    private int payWay = 2;//默认微信支付  0：余额，1：支付宝，2：微信
    /**
     * Null until the sixth cell is filled, so a pay-now click before any keypad entry sends a null
     * password.
     */
    private String strPassword; //交易密码
    private IWXAPI WXapi;
    /**
     * Packet id from the last successful server response, kept for getRedPacketId.
     */
    private String redPacketId;

    /**
     * Feeds valueList to the keypad grid, reusing each cell's ViewHolder through the view tag.
     */
    BaseAdapter adapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {

                convertView = View.inflate(mActivity, R.layout.item_gride, null);

                viewHolder = new ViewHolder();
                viewHolder.btnKey = (TextView) convertView.findViewById(R.id.btn_keys);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.btnKey.setText(valueList.get(position).get("name"));

            // Position 9 is the blank key, so it is greyed and disabled. Position 11 is backspace
            // and gets the same grey but stays clickable. The digit keys get the rounded
            // background.
            if (position == 9) {
                viewHolder.btnKey.setBackgroundResource(R.color.toast_stroke_gray);
                viewHolder.btnKey.setEnabled(false);
            } else if (position == 11) {
                viewHolder.btnKey.setBackgroundResource(R.color.toast_stroke_gray);
            } else {
                viewHolder.btnKey.setBackgroundResource(R.drawable.bg_cornor_gray);
            }
            return convertView;
        }

    };

    public PayDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    /**
     * Can be called before or after the dialog is created. If the views do not exist yet, setView
     * later shows the price from mPrice; otherwise the price text is refreshed here.
     */
    public void setData(String price, String num, String desc, String identify, int type) {
        this.mPrice = price;
        this.mNum = num;
        this.mDesc = desc;
        this.mIdentify = identify;
        this.type = type;
        if (tv_price != null) {
            tv_price.setText("￥" + mPrice);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is sized to the full screen width and height in pixels, so the layout
        // controls where the visible panel sits.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(PixelUtil.getScreenWidth(mActivity), PixelUtil.getScreenHeight(mActivity));
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_redpacket_pay, null);
        iv_cancel = view.findViewById(R.id.iv_cancel);
        tv_type = view.findViewById(R.id.tv_type);
        tv_price = view.findViewById(R.id.tv_price);
        ll_pay_way = view.findViewById(R.id.ll_pay_way);
        iv_pay_way = view.findViewById(R.id.iv_pay_way);
        tv_pay_way = view.findViewById(R.id.tv_pay_way);
        tvList = new TextView[6];
        valueList = new ArrayList<Map<String, String>>();
        tvList[0] = view.findViewById(R.id.et_pwd_1);
        tvList[1] = view.findViewById(R.id.et_pwd_2);
        tvList[2] = view.findViewById(R.id.et_pwd_3);
        tvList[3] = view.findViewById(R.id.et_pwd_4);
        tvList[4] = view.findViewById(R.id.et_pwd_5);
        tvList[5] = view.findViewById(R.id.et_pwd_6);
        ll_keyboard = view.findViewById(R.id.ll_keyboard);
        gv_keybord = view.findViewById(R.id.gv_keybord);
        ll_balance = view.findViewById(R.id.ll_balance);
        ll_choose_way = view.findViewById(R.id.ll_choose_way);
        ll_pwd = view.findViewById(R.id.ll_pwd);
        ll_third_pay = view.findViewById(R.id.ll_third_pay);
        ll_paying = view.findViewById(R.id.ll_paying);
        iv_close_way = view.findViewById(R.id.iv_close_way);
        ll_pay_balance = view.findViewById(R.id.ll_pay_balance);
        ll_pay_zhifubao = view.findViewById(R.id.ll_pay_zhifubao);
        ll_pay_weixin = view.findViewById(R.id.ll_pay_weixin);
        tv_pay_now = view.findViewById(R.id.tv_pay_now);
        setContentView(view, layoutParams);
        // Order matters here: every view must be looked up before setView, setOnFinishInput and
        // initListener use them.
        setView();
        setOnFinishInput();
        initListener();
        WXapi = WXAPIFactory.createWXAPI(mActivity, Contants.weixin_appid);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            // Opens the method-choice panel in place of the amount panel and hides the keypad
            // while a method is chosen.
            case R.id.ll_pay_way:
                ll_balance.setVisibility(View.GONE);
                ll_choose_way.setVisibility(View.VISIBLE);
                ll_keyboard.setVisibility(View.GONE);
                break;
            // Closing the choice panel without picking restores the panels for the current payWay.
            // Balance shows the keypad and password cells, while Alipay and WeChat show the
            // third-party pay area instead.
            case R.id.iv_close_way:
                ll_choose_way.setVisibility(View.GONE);
                ll_balance.setVisibility(View.VISIBLE);
                if (payWay == 0) {
                    ll_keyboard.setVisibility(View.VISIBLE);
                    ll_third_pay.setVisibility(View.GONE);
                    ll_pwd.setVisibility(View.VISIBLE);
                } else if (payWay == 1) {
                    ll_third_pay.setVisibility(View.VISIBLE);
                    ll_keyboard.setVisibility(View.GONE);
                    ll_pwd.setVisibility(View.GONE);
                } else if (payWay == 2) {
                    ll_third_pay.setVisibility(View.VISIBLE);
                    ll_keyboard.setVisibility(View.GONE);
                    ll_pwd.setVisibility(View.GONE);
                }
                break;
            // Each method row records payWay, swaps the icon and label on the summary row, and
            // shows either the password entry (balance) or the pay-now area (Alipay and WeChat).
            case R.id.ll_pay_balance:
                payWay = 0;
                ll_choose_way.setVisibility(View.GONE);
                ll_balance.setVisibility(View.VISIBLE);
                iv_pay_way.setImageResource(R.mipmap.xiaoxi_fahongbao_jiangli);
                tv_pay_way.setText(R.string.dialog_red_packet_balance);
                ll_keyboard.setVisibility(View.VISIBLE);
                ll_pwd.setVisibility(View.VISIBLE);
                ll_third_pay.setVisibility(View.GONE);
                break;

            case R.id.ll_pay_zhifubao:
                payWay = 1;
                ll_choose_way.setVisibility(View.GONE);
                ll_balance.setVisibility(View.VISIBLE);
                iv_pay_way.setImageResource(R.mipmap.xiaoxi_fahongbao_zhifubao);
                tv_pay_way.setText(R.string.dialog_red_packet_zhifubao);
                ll_third_pay.setVisibility(View.VISIBLE);
                ll_keyboard.setVisibility(View.GONE);
                ll_pwd.setVisibility(View.GONE);
                break;
            case R.id.ll_pay_weixin:
                payWay = 2;
                ll_choose_way.setVisibility(View.GONE);
                ll_balance.setVisibility(View.VISIBLE);
                iv_pay_way.setImageResource(R.mipmap.xiaoxi_fahongbao_weixin);
                tv_pay_way.setText(R.string.dialog_red_packet_weixin);
                ll_third_pay.setVisibility(View.VISIBLE);
                ll_keyboard.setVisibility(View.GONE);
                ll_pwd.setVisibility(View.GONE);
                break;
            // Sends the request with the current payWay and whatever strPassword holds.
            case R.id.tv_pay_now:
                sendRedPacket(CacheUtils.getString("user_id", ""), mPrice, mNum, mIdentify, payWay, strPassword, type, mDesc);
                break;
        }
    }


    public void initListener() {
        iv_cancel.setOnClickListener(this);
        ll_pay_way.setOnClickListener(this);
        iv_close_way.setOnClickListener(this);
        ll_pay_balance.setOnClickListener(this);
        ll_pay_zhifubao.setOnClickListener(this);
        ll_pay_weixin.setOnClickListener(this);
        tv_pay_now.setOnClickListener(this);
    }

    /**
     * Watches only the last cell, so a request goes out as soon as the sixth digit is entered.
     */
    public void setOnFinishInput() {
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A backspace sets the cell to "", which has length 0 and does not send. For
                // example, after keys 1,2,3,4,5,6 the cells join to "123456", and that string is
                // sent with payWay.
                if (s.toString().length() == 1) {
                    strPassword = "";
                    for (int i = 0; i < 6; i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    sendRedPacket(CacheUtils.getString("user_id", ""), mPrice, mNum, mIdentify, payWay, strPassword, type, mDesc);
                }
            }
        });

    }

    private void setView() {

        tv_price.setText("￥" + mPrice);
        // The loop builds keys for i = 1..12 at positions 0..11. Positions 0 to 8 hold digits 1 to
        // 9, position 9 holds "", position 10 holds "0" and position 11 holds the backspace label.
        // This gives the phone-pad layout the adapter and click handler expect.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "<<-");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
        }
        gv_keybord.setAdapter(adapter);
        gv_keybord.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 and 10 are digits. The bound check keeps ++currentIndex at 5 or
                // below, so a seventh digit is ignored.
                if ((position < 11) && (position != 9)) { // 点击0~9按钮  
                    if (currentIndex >= -1 && currentIndex < 5) {// 判断输入位置————要小心数组越界  
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }
                } else {
                    // Clears the current cell and then steps back. For example, with currentIndex
                    // 2, cell 2 is cleared and the index becomes 1. When it is -1, nothing is left
                    // to delete and the key does nothing.
                    if (position == 11) { // 点击退格键  
                        if (currentIndex - 1 >= -1) { // 判断是否删除完毕————要小心数组越界  
                            tvList[currentIndex--].setText("");  // 设置显示  
                        }
                    }
                }
            }
        });
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * The request is serialized to a JSON body and sent through the shared Retrofit service.
     * DialogSubscriber receives the result, and errors are shown as a toast with the server
     * message.
     */
    public void sendRedPacket(String userId, String money, String number, String identifyId, int payType, String pwd, int packetType, String desc) {
        SendRedPacketReq sendRedPacketReq = new SendRedPacketReq(userId, money, number, identifyId, payType, pwd, packetType, desc);
        RequestBody jsonStr = JsonUtils.toJson(sendRedPacketReq);
        RetrofitManager.getInstance().sendRedPacket(jsonStr).subscribe(new DialogSubscriber<PayResultBean>(mActivity) {
            @Override
            public void onRxError(String errMsg, int code) {
                ToastUtils.show(errMsg);
            }

            @Override
            public void onRxSuccess(PayResultBean data) {
                if (data != null) {
                    // The id is stored before the pay-type branch, so it is available even when a
                    // third-party payment has not finished.
                    redPacketId = data.getPacketId();
                    if (payType == 0) { // 余额支付
                        // The balance path finishes here: with a non-empty packet id, event code 7
                        // carries the packet details and the dialog closes.
                        if (!TextUtils.isEmpty(data.getPacketId())) {
                            SendRedPacketBean sendRedPacketBean = new SendRedPacketBean(identifyId, mDesc, packetType, data.getPacketId());
                            EventBus.getDefault().post(new EventCenter<>(7, sendRedPacketBean));
                            dismiss();
                        }
                    } else if (payType == 1) { // 支付宝

                        final AlipayBean alipayBean = data.getAlipay();
                        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new
                        // thread instead of the subscriber callback.
                        Runnable payRunable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(mActivity);
                                Map<String, String> result = alipay.payV2(alipayBean.getOrderStr(), true);
                                Log.e("alipay", "resultStatus=" + result.get("resultStatus"));
                                Log.e("alipay", "result=" + result.get("result"));
                                // The event is posted and the dialog closed only when resultStatus
                                // equals "9000". Any other status shows the failure toast, and the
                                // dialog stays open.
                                if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                                    if (!TextUtils.isEmpty(data.getPacketId())) {
                                        SendRedPacketBean sendRedPacketBean = new SendRedPacketBean(identifyId, mDesc, packetType, data.getPacketId());
                                        EventBus.getDefault().post(new EventCenter<>(7, sendRedPacketBean));
                                        dismiss();
                                    }
                                } else {
                                    ToastUtils.show("支付失败");
                                }
                            }
                        };

                        new Thread(payRunable).start();
                    } else if (payType == 2) { // 微信
                        // The server-supplied WeChat order fields are copied into a PayReq one to
                        // one. The dialog is not dismissed here, because the outcome arrives
                        // outside this callback.
                        WeixinBean weixin = data.getWeixin();
                        PayReq request = new PayReq();
                        request.appId = weixin.getAppId();
                        request.partnerId = weixin.getPartnerId();
                        request.prepayId = weixin.getPrepayId();
                        request.nonceStr = weixin.getNonceStr();
                        request.timeStamp = weixin.getTimeStamp();
                        request.packageValue = weixin.getWXPackage();
                        request.sign = weixin.getSign();
                        // The sign type is carried in extData.
                        request.extData = weixin.getSignType();
                        WXapi.sendReq(request);
                    }
                }

            }
        });
    }

    /**
     * Returns the packet id from the most recent successful response, or null before any.
     */
    public String getRedPacketId() {
        return redPacketId;
    }


    /**
     * Caches the key label view of one keypad cell.
     */
    public final class ViewHolder {
        public TextView btnKey;

    }

}
