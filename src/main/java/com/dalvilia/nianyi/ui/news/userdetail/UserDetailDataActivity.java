/*
 * Shows the detail screen for one notice message and lets the user act on it. loadData reads a
 * NoticeMessageBean from the launching intent and the cached "releate_id" and "user_id". setView
 * uses the bean's type to choose which panels to show, then asks the presenter for the other
 * party's profile, the reply history and the remark. The presenter answers through the
 * UserDetailDataContract.View callbacks, which fill the views. Clicks send agree/refuse decisions,
 * replies and remark edits, or open a chat. A broadcast receiver, registered in loadData and
 * unregistered in onDestroy, reloads the reply history.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.index.request.ReleateBean;
import com.dalvilia.nianyi.ui.news.NoticeMessage.NoticeMessageBean;
import com.dalvilia.nianyi.ui.news.addremark.AddRemarkActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserDetailDataActivity extends BaseActivity implements UserDetailDataContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_remark)
    ImageView ivRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.lv_reply)
    ListView lvReply;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.rl_reply)
    RelativeLayout rlReply;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R.id.tv_refuse_status)
    TextView tvRefuseStatus;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;

    /**
     * Request code passed to AddRemarkActivity; onActivityResult acts only on results carrying
     * this code.
     */
    public static final int REQUEST_CODE_REMARK=1001;
    private Dialog mDialog;
    /**
     * Backing list owned by mAdapter. It is cleared and refilled in place, so the adapter keeps
     * the same instance and only needs notifyDataSetChanged.
     */
    private List<DetailReplyRecordBean> mData;
    /**
     * Read from the "bean" extra in loadData and null if that extra is absent. setView,
     * chatReplySuccess, the reply dialog and the receiver check for null; the click handlers and
     * handleFriendRequestSuccess do not.
     */
    private NoticeMessageBean mDataBean;
    private DetailReplyAdapter mAdapter;
    /**
     * Both ids default to "" in loadData, so equals is always called on a non-null string when
     * they are compared with the bean's ids to work out which side of the notice this user is on.
     */
    private String userId;
    private String relativeId;
    private UserDetailDataContract.Present mPresent;

    /**
     * Set by the agree or refuse click just before the request is sent. handleFriendRequestSuccess
     * reads it to pick the result view, so it reflects the last button pressed.
     */
    private boolean isAgree=false;
    private UpdateReplyReceiver updateReplyReceiver;

    /**
     * Stores the bean under the key "bean", which loadData reads back with getSerializableExtra.
     */
    public static void startActivity(Context context, NoticeMessageBean dataBean){
        Intent intent=new Intent(context ,UserDetailDataActivity.class);
        intent.putExtra("bean",dataBean);
        context.startActivity(intent);
    }
    /**
     * Same extra as startActivity; the back button and back key set RESULT_OK, so the caller's
     * onActivityResult runs with that code.
     */
    public static void startActivityForResult(Activity context, NoticeMessageBean dataBean, int requestCode){
        Intent intent=new Intent(context ,UserDetailDataActivity.class);
        intent.putExtra("bean",dataBean);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initVariables() {
        mPresent=new UserDetailDataPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_detail_data;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The top bar is 45 units high, converted by CommonUtil.getPx, and its top margin equals
        // the status bar height so it starts below the status bar.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,CommonUtil.getPx(45));
        params.setMargins(0,ImmersionBar.getStatusBarHeight(mActivity),0,0);
        rlTop.setLayoutParams(params);


        mDataBean=(NoticeMessageBean)getIntent().getSerializableExtra("bean");
        mData=new ArrayList<>();
        mAdapter=new DetailReplyAdapter(this,mData);
        lvReply.setAdapter(mAdapter);

        // Read before setView, which compares these ids with the bean's ids.
        relativeId=CacheUtils.getString("releate_id","");
        userId=CacheUtils.getString("user_id","");

        // Any broadcast with the action "UserDetailDataActivity.UpdateReply" triggers a reload of
        // the reply history while this screen is alive.
        IntentFilter filter=new IntentFilter();
        filter.addAction("UserDetailDataActivity.UpdateReply");
        updateReplyReceiver=new UpdateReplyReceiver();
        registerReceiver(updateReplyReceiver,filter);

        setView();
    }

    /**
     * Hides all four panels, then re-shows some by type. Types "2" and "0" show the reply area and
     * remark, plus the agree/refuse row unless this relative is the source, and they load the
     * history and remark. "3", "11" and "10" show only the row, "6" the send button and "7" the
     * refused status. Other types show none of them. For every type, the profile is loaded for the
     * other party. Example: relativeId "A", sourceNxId "A", targetNxId "B" hides the row and loads
     * the profile of "B".
     */
    private void setView() {
        if (mDataBean!=null){
            String type=mDataBean.getType();
            if (!TextUtils.isEmpty(type)){
                rlReply.setVisibility(View.GONE);
                llHandle.setVisibility(View.GONE);
                tvSendMsg.setVisibility(View.GONE);
                tvRefuseStatus.setVisibility(View.GONE);
                if (type.equals("2") || type.equals("0")) {
                    if (relativeId.equals(mDataBean.getSourceNxId())) {
                        llHandle.setVisibility(View.GONE);
                    } else {
                        llHandle.setVisibility(View.VISIBLE);
                    }
                    rlReply.setVisibility(View.VISIBLE);
                    llRemark.setVisibility(View.VISIBLE);
                    mPresent.getChatRecord(mDataBean.getTaskId());

                    // When the current user is the target, the other party is the source, so the
                    // relationship is queried with the source's id; otherwise it uses the target's
                    // id.
                    if (userId.equals(mDataBean.getTargetUserId())){
                        mPresent.friendRelationShip(userId, mDataBean.getSourceNxId(), null);
                    }else{
                        mPresent.friendRelationShip(userId, mDataBean.getTargetNxId(), null);
                    }
                } else if (type.equals("3") || type.equals("11") || type.equals("10")) {
                    llHandle.setVisibility(View.VISIBLE);
                } else if (type.equals("6")) {
                    tvSendMsg.setVisibility(View.VISIBLE);
                } else if (type.equals("7")) {
                    tvRefuseStatus.setVisibility(View.VISIBLE);
                }
            }

            if (relativeId.equals(mDataBean.getSourceNxId())) {
                mPresent.getRelativeData(mDataBean.getTargetNxId());
            }else{
                mPresent.getRelativeData(mDataBean.getSourceNxId());
            }

        }

    }

    @OnClick({R.id.iv_back, R.id.ll_remark, R.id.tv_reply, R.id.tv_refuse, R.id.tv_agree, R.id.tv_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Returns RESULT_OK with the original intent so a caller that used
                // startActivityForResult gets a result.
                Intent intent=getIntent();
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_remark:
                String remark=null;
                // While the remark still shows the add-remark placeholder, remark stays null, so
                // AddRemarkActivity gets no existing text.
                if (!tvRemark.getText().equals(getResources().getString(R.string.user_data_add_remark))){
                    remark=tvRemark.getText().toString();
                }
                // The remark is attached to the other party: the source when this user is the
                // target, otherwise the target.
                if (userId.equals(mDataBean.getTargetUserId())){
                    Bundle bundle=new Bundle();
                    bundle.putString("target",mDataBean.getSourceNxId());
                    bundle.putString("remark",remark);
                    readyGoForResult(AddRemarkActivity.class,REQUEST_CODE_REMARK,bundle);
                }else{
                    Bundle bundle2=new Bundle();
                    bundle2.putString("target",mDataBean.getTargetNxId());
                    bundle2.putString("remark",remark);
                    readyGoForResult(AddRemarkActivity.class,REQUEST_CODE_REMARK,bundle2);
                }
                break;
            case R.id.tv_agree:
                isAgree=true;
                // Source, target and task ids are passed as stored in the bean; true marks
                // agreement. The outcome comes back in handleFriendRequestSuccess or
                // handleFriendRequestError.
                mPresent.handleFriendRequest(mDataBean.getSourceUserId(),mDataBean.getTargetUserId(),mDataBean.getTaskId(),true,null);
                break;
            case R.id.tv_refuse:
                isAgree=false;
                mPresent.handleFriendRequest(mDataBean.getSourceUserId(),mDataBean.getTargetUserId(),mDataBean.getTaskId(),false,null);
                break;
            case R.id.tv_reply:
                initInputDialog();
                break;
            case R.id.tv_send_msg:
                // The chat partner is the target when this user is the source, otherwise the
                // source. If the IM session is offline, the code logs in again first and opens the
                // chat only on success; on failure it shows a toast.
                if (userId.equals(mDataBean.getSourceUserId())){
                    ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                    if (imReLoginUtils.checkOnline()) {
                        ChatActivity.navToChat(mContext, mDataBean.getTargetUserId(), TIMConversationType.C2C);
                    } else {
                        imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                            @Override
                            public void onSuccess() {
                                ChatActivity.navToChat(mContext, mDataBean.getTargetUserId(), TIMConversationType.C2C);
                            }

                            @Override
                            public void onFailed() {
                                ToastUtils.show(R.string.im_relogin_failed);
                            }
                        });
                    }
                }else{
                    ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                    if (imReLoginUtils.checkOnline()) {
                        ChatActivity.navToChat(mContext, mDataBean.getSourceUserId(), TIMConversationType.C2C);
                    } else {
                        imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                            @Override
                            public void onSuccess() {
                                ChatActivity.navToChat(mContext, mDataBean.getSourceUserId(), TIMConversationType.C2C);
                            }

                            @Override
                            public void onFailed() {
                                ToastUtils.show(R.string.im_relogin_failed);
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key like the back button, setting RESULT_OK before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=getIntent();
            setResult(RESULT_OK,intent);
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a reply dialog with DialogUtil. Send with empty text shows a toast and leaves the
     * dialog open. Otherwise it sends the reply to the other party (target if this user is the
     * source, else source) under the bean's task id. Cancel clears the input and closes the
     * dialog.
     */
    private void initInputDialog() {

        DialogUtil dialogUtil=new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.user_data_reply);
        dialogUtil.getInputEt().setVisibility(View.VISIBLE);
        dialogUtil.getInputEt().setHint(R.string.user_data_reply_content);
        dialogUtil.getPositive().setText(R.string.user_data_send);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean!=null){
                    String word=dialogUtil.getInputEt().getText().toString();
                    if (TextUtils.isEmpty(word)){
                        ToastUtils.show(R.string.user_data_reply_content);
                        return;
                    }
                    if (userId.equals(mDataBean.getSourceUserId())) {
                        mPresent.chatReply(userId,mDataBean.getTargetUserId(),mDataBean.getTaskId(),word);
                    }else {
                        mPresent.chatReply(userId,mDataBean.getSourceUserId(),mDataBean.getTaskId(),word);
                    }
                }
                // Also reached when mDataBean is null, so the dialog closes without sending
                // anything.
                dialogUtil.getDialog().dismiss();
            }
        });
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.getInputEt().setText("");
                dialogUtil.getDialog().dismiss();

            }
        });
        dialogUtil.show();
        dialogUtil.showKeyBoard();

    }


    @Override
    public void friendRelationShipError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void friendRelationShipSuccess(String data) {
        // Both this callback and getRelativeDataSuccess write tvRemark, so whichever response
        // arrives last decides the text shown.
        tvRemark.setText(data);
    }

    @Override
    public void chatReplyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void chatReplySuccess(String data) {
        if (mDataBean!=null){
            // Reloads the history so the list includes the reply just sent.
            mPresent.getChatRecord(mDataBean.getTaskId());
        }

    }

    @Override
    public void getChatRecordError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getChatRecordSuccess(List<DetailReplyRecordBean> data) {
        // A null list leaves the shown replies unchanged. With more than three records, the list
        // is reversed in place and its first three are added back in reverse, which keeps the last
        // three in their original order. Example: r1..r5 reversed gives r5,r4,r3, and adding
        // indexes 2,1,0 yields r3,r4,r5. With three or fewer, all are shown as received.
        if (data!=null){
            mData.clear();
            if (data.size()>3){
                Collections.reverse(data);
                mData.add(data.get(2));
                mData.add(data.get(1));
                mData.add(data.get(0));
            }else{
                mData.addAll(data);
            }

            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getRelativeDataError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getRelativeDataSuccess(ReleateBean data) {
        // A null profile leaves every field unchanged.
        if (data!=null){
            tvName.setText(data.getName());
            // Empty sex shows a fixed unknown label. "WOMAN" shows one label, and any other
            // non-empty value shows the other label.
            if (!TextUtils.isEmpty(data.getSex())){
                if ("WOMAN".equals(data.getSex())){
                    tvSex.setText("女");
                }else{
                    tvSex.setText("男");
                }
            }else{
                tvSex.setText("未知");
            }
            if (!TextUtils.isEmpty(data.getAddress())){
                tvAddress.setText(data.getAddress());
            }else{
                tvAddress.setText("未知");
            }
            // An avatar starting with "http" is loaded as a circle image through GlideUtils with a
            // placeholder chosen by sex. Any other non-empty value is taken as a mipmap resource
            // name in this package, looked up with getIdentifier. An empty avatar shows the
            // sex-based placeholder.
            if (!TextUtils.isEmpty(data.getAvatarUri())) {
                if (data.getAvatarUri().startsWith("http")){
                    if ("WOMAN".equals(data.getSex())) {
                        GlideUtils.loadCircleImage(this, data.getAvatarUri(), ivHead, R.mipmap.qinyou_zhanweitunv2, 80);

                    } else {
                        GlideUtils.loadCircleImage(this, data.getAvatarUri(), ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                    }
                }else{
                    ivHead.setImageResource(mContext.getResources().getIdentifier(data.getAvatarUri(),
                            "mipmap", mContext.getPackageName()));
                }

            } else {
                if ("WOMAN".equals(data.getSex())) {
                    GlideUtils.loadCircleResImage(this, ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleResImage(this, ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                }
            }
            tvRemark.setText(data.getAppellative());

        }

    }

    @Override
    public void handleFriendRequestError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void handleFriendRequestSuccess(HandleFriendRequestBean data) {
        // Hides the agree/refuse row. Types "2" and "0" then show the send button on agree or the
        // refused status on refuse, and "3", "11" and "10" show a status text matching the
        // decision. getType is dereferenced here without a null check.
        llHandle.setVisibility(View.GONE);
        if (mDataBean.getType().equals("2") || mDataBean.getType().equals("0")){
            if (isAgree){
                tvSendMsg.setVisibility(View.VISIBLE);
            }else{
                tvRefuseStatus.setVisibility(View.VISIBLE);
                tvRefuseStatus.setText(R.string.user_data_is_refused);

            }
        }else if (mDataBean.getType().equals("3") || mDataBean.getType().equals("11") || mDataBean.getType().equals("10")) {
            tvRefuseStatus.setVisibility(View.VISIBLE);
            if (isAgree) {
                tvRefuseStatus.setText(R.string.user_data_agreed);
            } else {
                tvRefuseStatus.setText(R.string.user_data_refused);
            }
        }
        // Posts EventCenter code 5 on the default EventBus so subscribers elsewhere can react
        // after any successful decision.
        EventBus.getDefault().post(new EventCenter<>(5));


    }

    @Override
    public void setPresenter(UserDetailDataContract.Present presenter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in loadData.
        unregisterReceiver(updateReplyReceiver);
    }

    /**
     * An inner (non-static) class, so it can reach mDataBean and mPresent of the running activity.
     */
    class UpdateReplyReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mDataBean!=null){
                mPresent.getChatRecord(mDataBean.getTaskId());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates the remark only for REQUEST_CODE_REMARK with RESULT_OK and non-null data, using
        // the "remark" extra.
        if (requestCode==REQUEST_CODE_REMARK){
            if (resultCode==RESULT_OK){
                if (data!=null){
                    String remark=data.getStringExtra("remark");
                    tvRemark.setText(remark);
                }
            }
        }
    }

    public void friendRelationShip(long sourceUserId, long targetUserId, int type, String remark) {

    }

    public void chatReply(long sourceUserId, long targetUserId, long taskId, String word) {

    }

    public void getChatRecord(long taskId) {

    }

    public void getRelativeData(long relativeId, long currentId) {

    }

    public void handleFriendRequest(long sourceUserId, long targetUserId, long taskId, boolean result, String word) {

    }
}
