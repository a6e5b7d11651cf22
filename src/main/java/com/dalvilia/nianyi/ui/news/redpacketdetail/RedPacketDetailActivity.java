/*
 * Shows a red packet's detail: loadData asks mPresent for it with the cached user id and the
 * "packetId" extra, and the answer comes back through redPacketDetailSuccess, which fills the
 * header and rebuilds the list of grabs, or through redPacketDetailError, which shows a toast. The
 * presenter is created in initVariables, so setPresenter has nothing to store.
 */
package com.dalvilia.nianyi.ui.news.redpacketdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;

/** Details of a red packet: sender, note, what the user got, and who grabbed how much. */
public class RedPacketDetailActivity extends BaseActivity implements RedPacketDetailContract.View {
    private RedPacketDetailContract.Present mPresent;
    private ImageView ivHead;
    private TextView tvName, tvDesc, tvMoney, tvInfo;
    private LinearLayout llBill;

    public static void startActivity(Context context, String packetId, TIMConversationType conversationType) {
        context.startActivity(new Intent(context, RedPacketDetailActivity.class).putExtra("packetId", packetId)
                .putExtra("TIMConversationType", conversationType));
    }

    @Override
    protected void initVariables() {
        mPresent = new RedPacketDetailPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_redpacket_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        llBill = (LinearLayout) findViewById(R.id.ll_bill);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mPresent.redPacketDetail(CacheUtils.getString("user_id", ""), getIntent().getStringExtra("packetId"));
    }

    @Override
    public void setPresenter(RedPacketDetailContract.Present presenter) {
    }

    /**
     * A null or empty appellation gives the bare name; e.g. "Li" with "uncle" gives "Li(uncle)".
     */
    private static String name(String name, String appellation) {
        return TextUtils.isEmpty(appellation) ? name : name + "(" + appellation + ")";
    }

    @Override
    public void redPacketDetailSuccess(RedPacketDetailResult data) {
        if (data == null) return;
        // Any sex other than "WOMAN", null included, gets the other placeholder; it is shown
        // directly when there is no avatar URL and handed to GlideUtils otherwise.
        int ph = "WOMAN".equals(data.getSendSex()) ? R.mipmap.qinyou_zhanweitunv2 : R.mipmap.qinyou_zhanweitunnan2;
        if (TextUtils.isEmpty(data.getSendUrl())) ivHead.setImageResource(ph);
        else GlideUtils.loadCircleImage(mContext, data.getSendUrl(), ivHead, ph, 60);
        tvName.setText(name(data.getSendName(), data.getSendAppellation()) + "的红包");
        tvDesc.setText(data.getContent());
        // An empty receiveMoney leaves the amount blank instead of showing a bare "元".
        tvMoney.setText(TextUtils.isEmpty(data.getReceiveMoney()) ? "" : data.getReceiveMoney() + "元");
        // E.g. 3 of 5 packets grabbed out of 10 yuan reads "已领取3/5个，共10元", and an isExpire of "1"
        // appends "，已过期".
        tvInfo.setText("已领取" + data.getReceiveNumber() + "/" + data.getPacketSize() + "个，共" + data.getTotalMoney() + "元"
                + ("1".equals(data.getIsExpire()) ? "，已过期" : ""));
        // Clearing first keeps a second success call from adding its rows after the old ones; a
        // null billList leaves the list empty.
        llBill.removeAllViews();
        if (data.getBillList() != null) for (RedPacketDetailBean b : data.getBillList()) {
            TextView row = new TextView(mContext);
            int p = PixelUtil.dip2px(mContext, 12);
            row.setPadding(p, p, p, p);
            // Each row reads name, amount and time, plus "手气最佳" when isMax is set, padded 12dp on
            // every side.
            row.setText(name(b.getRelativeName(), b.getAppellation()) + "  " + b.getMoney() + "元  " + b.getGmtCreate() + (b.isMax() ? "  手气最佳" : ""));
            llBill.addView(row);
        }
    }

    @Override
    public void redPacketDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }
}
