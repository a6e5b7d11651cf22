/*
 * Shows the red packet opening screen, where tapping the open image starts a looping frame
 * animation and has SnatchRedPacketPresent claim the packet for the cached user id. The packet id
 * and conversation type come from intent extras read in loadData, so the no-extra startActivity
 * leaves both null. On success, or on error code 4002, the local RedPacketDBHelper record for the
 * packet is marked open by updating it or saving a new one. The detail screen then opens with the
 * same id and type, and this screen finishes. Success also posts an EventCenter event with code 17
 * on the default EventBus.
 */
package com.dalvilia.nianyi.ui.news.snatchredpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketBean;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketDBHelper;
import com.dalvilia.nianyi.ui.news.redpacketdetail.RedPacketDetailActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;

public class SnatchRedPacketActivity extends BaseActivity implements SnatchRedPacketContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Created in initVariables rather than handed over through setPresenter, which does nothing
     * here.
     */
    private SnatchRedPacketContract.Present mPresent;
    private String mPacketId;
    private TIMConversationType timConversationType;
    /**
     * Created in loadData, so both result callbacks rely on loadData having run before a claim can
     * finish.
     */
    RedPacketDBHelper redPacketDBHelper;


    /**
     * Puts no extras, so mPacketId and timConversationType both read back as null in loadData.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SnatchRedPacketActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra keys must match the ones read in loadData; the conversation type travels as a
     * Serializable extra.
     */
    public static void startActivity(Context context, String packetId, TIMConversationType conversationType) {
        Intent intent = new Intent(context, SnatchRedPacketActivity.class);
        intent.putExtra("packetId", packetId);
        intent.putExtra("TIMConversationType", conversationType);
        context.startActivity(intent);
    }


    @Override
    protected void initVariables() {
        mPresent = new SnatchRedPacketPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_snatch_redpacket;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Pushes the top bar down by the status bar height by changing the margin on the existing
        // params object.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
        params.setMargins(0, ImmersionBar.getStatusBarHeight(mActivity),0, 0);

        redPacketDBHelper = new RedPacketDBHelper(mContext);

        mPacketId = getIntent().getStringExtra("packetId");
        timConversationType = (TIMConversationType) getIntent().getSerializableExtra("TIMConversationType");

    }

    @OnClick({R.id.iv_back, R.id.iv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_open:
                // Swapping in the animation resource is what lets the next line cast the drawable
                // to AnimationDrawable.
                ivOpen.setImageResource(R.drawable.redpacket_animation);
                AnimationDrawable animationDrawable = (AnimationDrawable) ivOpen.getDrawable();
                // Not one-shot, so the frames keep cycling while the request runs and until this
                // screen finishes.
                animationDrawable.setOneShot(false);
                animationDrawable.start();
                // Sends an empty user id when none is cached, since "" is the default.
                mPresent.snatchRedPacket(CacheUtils.getString("user_id", ""), mPacketId);

                break;


        }
    }


    /**
     * Left empty because the presenter is supplied in initVariables instead.
     */
    @Override
    public void setPresenter(SnatchRedPacketContract.Present presenter) {

    }

    @Override
    public void snatchRedPacketError(String errMsg, int code) {
        ToastUtils.show(errMsg);
        // Only 4002 gets the same path as success, without the EventBus post; any other code shows
        // the toast and leaves the screen and the running animation as they are.
        if (code == 4002) {
            // Updates the packet's record when one exists, otherwise saves a new record created
            // with open set true.
            RedPacketBean redPacketBean = redPacketDBHelper.queryByPacketId(mPacketId);
            if (redPacketBean != null) {
                redPacketBean.setOpen(true);
                redPacketDBHelper.update(redPacketBean);
            } else {
                RedPacketBean r = new RedPacketBean(mPacketId, true);
                redPacketDBHelper.save(r);
            }

            RedPacketDetailActivity.startActivity(mContext,mPacketId,timConversationType);
            finish();

        }
    }

    @Override
    public void snatchRedPacketSuccess(String data) {
        RedPacketBean redPacketBean = redPacketDBHelper.queryByPacketId(mPacketId);
        if (redPacketBean != null) {
            redPacketBean.setOpen(true);
            redPacketDBHelper.update(redPacketBean);
        } else {
            RedPacketBean r = new RedPacketBean(mPacketId, true);
            redPacketDBHelper.save(r);
        }
        // Posted before navigating, so subscribers hear of the opened packet even though this
        // screen is about to finish.
        EventBus.getDefault().post(new EventCenter<String>(17));

        RedPacketDetailActivity.startActivity(mContext,mPacketId,timConversationType);
        // Finishing here means going back from the detail screen does not return to the unopened
        // packet.
        finish();
    }
}
