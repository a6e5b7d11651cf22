/*
 * Drives the screen for composing and paying a red packet in a one-to-one or group chat. The
 * launcher puts the target id and conversation type into the intent. loadData reads them, creates
 * the pay dialog, fills the recipient header through getDetailMsg and limits the amount field to
 * two decimals. The send click checks the inputs and passes amount, count, description, target and
 * kind to PayDialog. EventBus codes 7 and 16 close the screen, and code 16 first re-posts the
 * result as a SendRedPacketBean under code 7.
 */
package com.dalvilia.nianyi.ui.news.sendredpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendRedPacketActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_send_to_name)
    TextView tvSendToName;
    @BindView(R.id.iv_send_to)
    ImageView ivSendTo;
    @BindView(R.id.et_rp_price)
    EditText etRpPrice;
    @BindView(R.id.et_rp_num)
    EditText etRpNum;
    @BindView(R.id.et_rp_desc)
    EditText etRpDesc;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_red_num)
    LinearLayout llRedNum;
    private String mIdentify;
    /**
     * Conversation type from the intent; getDetailMsg branches on it.
     */
    private TIMConversationType mType;
    /**
     * Preset to "1" for one-to-one chats; reset from the count field on each send.
     */
    private String mNum;
    private String mPrice;
    PayDialog payDialog;
    /**
     * Starts as the default description string and is replaced on send, so the bean built on event
     * 16 carries the description actually paid with.
     */
    private String mDesc;
    /**
     * Packet kind passed to PayDialog and the bean: 0 for C2C, 1 for Group. Any other conversation
     * type leaves the default 0.
     */
    private int type;

    /**
     * The extra keys "identify" and "type" must match those read in loadData; the enum type
     * travels as a Serializable extra.
     */
    public static void startActivity(Context context, String identify, TIMConversationType type) {
        Intent intent = new Intent(context, SendRedPacketActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mIdentify = getIntent().getStringExtra("identify");
        mType = (TIMConversationType) getIntent().getSerializableExtra("type");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relTop.getLayoutParams();
        // Pushes the top bar down by the status bar height so it is not drawn under the immersive
        // status bar.
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0);
        payDialog = new PayDialog(mActivity);
        mDesc = getString(R.string.send_red_packet_desc);
        // Called only after mIdentify and mType are read, because it builds its request from both.
        getDetailMsg();
        etRpPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged","price="+etRpPrice.getText().toString());
                Log.e("onTextChanged","s="+s+"   start="+start+"   before="+before+"    count="+count);
                // count > 0 means characters were inserted, so deletions never trigger the
                // rewrite.
                if (count > 0) {
                    if (!TextUtils.isEmpty(etRpPrice.getText().toString()) && etRpPrice.getText().toString().equals(".")) {
                        // A lone "." becomes "0.". Setting the text re-enters this watcher, but
                        // "0." no longer equals ".", so it does not loop.
                        etRpPrice.setText("0.");
                        etRpPrice.setSelection(etRpPrice.getText().toString().length());
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Returns when there is no dot (-1). A dot at index 0 cannot remain, because
                // onTextChanged has already turned it into "0.".
                if (posDot <= 0) {
                    return;
                }
                // Trims to two decimals: typing "12.345" gives posDot 2 and 6-2-1 = 3 digits, so
                // the character at index 5 is deleted, leaving "12.34".
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    /**
     * Sets the packet kind and count UI from the conversation type, then asks the IM SDK for the
     * target's display data. The SDK callbacks fill the name and avatar later, so the header stays
     * empty until a reply arrives, and an error is only logged.
     */
    public void getDetailMsg() {
        List<String> users = new ArrayList<String>();
        users.add(mIdentify); //用户id列表
        if (TIMConversationType.C2C.equals(mType)) {
            type = 0;
            mNum = "1";
            etRpNum.setText("1");
            // A private packet always has one share, so the count row is hidden and the field
            // prefilled.
            llRedNum.setVisibility(View.GONE);
            TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int code, String desc) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    Log.e("getUsersProfile", "getUsersProfile failed: code=" + code + " desc=" + desc);
                }

                @Override
                public void onSuccess(List<TIMUserProfile> result) {
                    Log.e("getUsersProfile", "getUsersProfile succ");
                    for (TIMUserProfile res : result) {
                        tvSendToName.setText(res.getNickName());
                        if (!TextUtils.isEmpty(res.getFaceUrl())) {
                            GlideUtils.loadCircleImage(mContext, res.getFaceUrl(), ivSendTo, R.mipmap.qinyou_zhanweitunnan2, 40);
                        } else {
                            ivSendTo.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                        }
                    }
                }
            });
        } else if (TIMConversationType.Group.equals(mType)) {
            type = 1;
            llRedNum.setVisibility(View.VISIBLE);
            // The same single-id list is used here as a list of group ids.
            TIMGroupManagerExt.getInstance().getGroupDetailInfo(users, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
                @Override
                public void onError(int code, String desc) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    Log.e("getGroupPublicInfo", "getGroupPublicInfo failed: code=" + code + " desc=" + desc);
                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfo> result) {
                    Log.e("getGroupPublicInfo", "getGroupPublicInfo succ");
                    for (TIMGroupDetailInfo res : result) {
                        tvSendToName.setText(res.getGroupName());
                        if (!TextUtils.isEmpty(res.getFaceUrl())) {
                            GlideUtils.loadCircleImage(mContext, res.getFaceUrl(), ivSendTo);
                        } else {
                            ivSendTo.setImageResource(R.mipmap.nianxiang_xiaoxi_group);
                        }
                        // Shows the group member count as a hint for how many shares to split
                        // into.
                        etRpNum.setHint(getString(R.string.send_red_packet_num_hint, res.getMemberNum()));
                    }
                }
            });
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_send:
                if (TextUtils.isEmpty(etRpPrice.getText().toString())) {
                    ToastUtils.show(R.string.send_red_packet_price_num);
                    return;
                }
                // In a one-to-one chat mNum is "1", so this check cannot fail there; in a group
                // mNum is still null on the first send, so an empty count field is rejected.
                if (TextUtils.isEmpty(etRpNum.getText().toString()) && TextUtils.isEmpty(mNum)) {
                    ToastUtils.show(R.string.send_red_packet_member_num);
                    return;
                }
                try {
                    Double currentPrice = Double.parseDouble(etRpPrice.getText().toString());
                    // An empty or non-numeric count, or a non-numeric amount, throws here and
                    // lands in the catch, which shows the member-count toast.
                    Integer num = Integer.parseInt(etRpNum.getText().toString());
                    if (num <= 0) {
                        ToastUtils.show(R.string.send_red_packet_member_num);
                        return;
                    }
                    // Each share must be at least 0.01: with num 5 the minimum total is 0.05, so
                    // an amount of 0.03 is rejected.
                    Double price = num * 0.01;
                    if (currentPrice < price) {
                        ToastUtils.show("单个红包不能低于0.01元");
                        return;
                    }
                    // String.valueOf of a Double normalises the text, for example "10" becomes
                    // "10.0".
                    mPrice = String.valueOf(currentPrice);
                } catch (Exception e) {
                    ToastUtils.show(R.string.send_red_packet_member_num);
                    return;
                }
                // Reached only after the parse above succeeded, so this second parse of the same
                // text cannot throw.
                if (Double.parseDouble(etRpPrice.getText().toString())>2000) {
                    ToastUtils.show("单次支付总额不能超过2000元");
                    return;
                }
                mNum = etRpNum.getText().toString();
                if (!TextUtils.isEmpty(etRpDesc.getText().toString())) {
                    mDesc = etRpDesc.getText().toString();
                } else {
                    mDesc = getString(R.string.send_red_packet_desc);
                }
                payDialog.setData(mPrice, mNum, mDesc, mIdentify, type);
                // The data is refreshed on every click, but show is skipped while the dialog is
                // already open.
                if (!payDialog.isShowing()) {
                    payDialog.show();
                }
                break;
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Code 7 closes this screen.
        if (eventCenter.getEventCode() == 7) {
            finish();
        } else if (eventCenter.getEventCode() == 16) {
            // Code 16 acts only once the dialog holds a red packet id. It then re-posts the result
            // as code 7 with a bean built from the target, description and kind, and closes.
            if (!TextUtils.isEmpty(payDialog.getRedPacketId())) {
                SendRedPacketBean sendRedPacketBean = new SendRedPacketBean(mIdentify, mDesc, type, payDialog.getRedPacketId());
                EventBus.getDefault().post(new EventCenter(7, sendRedPacketBean));
                finish();
            }
        }
    }
}
