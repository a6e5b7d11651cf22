/*
 * Settings screen for one chat conversation: it restores the pin and do-not-disturb switches from
 * a local database row, loads the other user's avatar through the IM profile API, and asks the
 * presenter for relative details that fill a horizontal list of people the user may know. Taps
 * open the user's detail page, start a private group with that user, clear local messages, or
 * delete the friend after a confirmation dialog. Network results come back through the View
 * callbacks of PersonSettingContract. The conversation id and type read from the intent are used
 * by each of these actions.
 */
package com.dalvilia.nianyi.ui.news.personsetting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleKnowActivity;
import com.dalvilia.nianyi.ui.index.possibleknowdetail.PossibleKnowDetailActivity;
import com.dalvilia.nianyi.ui.index.userdetail.KnowPersonBean;
import com.dalvilia.nianyi.ui.index.userdetail.PossibleKnowHorAdapter;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.im.db.ConversationManageDBHelper;
import com.dalvilia.nianyi.ui.news.im.entity.ConversationManageBean;
import com.dalvilia.nianyi.ui.news.userdetail.RelativeBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.LogUtil;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>功能描述：会话设置页面<p>
 */
public class PersonSettingActivity extends BaseActivity implements PersonSettingContract.View, View.OnClickListener, SwitchView.OnStateChangedListener {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.switch_msg_disturbing)
    SwitchView svDisturbing;
    @BindView(R.id.switch_msg_stick)
    SwitchView svStick;
    @BindView(R.id.rl_empty_msg)
    RelativeLayout rlEmptyMsg;
    @BindView(R.id.tv_delete_friend)
    TextView tvDeleteFriend;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.ll_possible_know)
    LinearLayout llPossibleKnow;
    @BindView(R.id.recycler_possible_know)
    RecyclerView recyclerPossibleKnow;
    @BindView(R.id.ll_possible_know_person)
    LinearLayout llPossibleKnowPerson;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private String TAG = this.getClass().getSimpleName();

    private PersonSettingContract.Present mPresent;
    /**
     * Id of the other party, read from the intent extra "identify"; it serves as the conversation
     * id, the profile lookup key, the group member and the delete target.
     */
    private String mIdentify;
    /**
     * Conversation type from the intent; together with mIdentify it selects the SDK conversation,
     * and the conversation deleted after a friend is removed.
     */
    private TIMConversationType mType;
    private TIMConversation mTimConversation;
    /**
     * Local row holding the pin and do-not-disturb flags; null when the database has no row for
     * mIdentify, in which case the switch handlers change nothing.
     */
    private ConversationManageBean mConversationManageBean;
    private ConversationManageDBHelper conversationManageDBHelper;

    /**
     * At most nine possible acquaintances shown in the horizontal list; the item click listener
     * indexes it by adapter position.
     */
    private List<KnowPersonBean> possibleData;
    /**
     * Set only by familyDetailSuccess, so it stays null until that reply arrives.
     */
    private String mRelativeId;
    private String mRelativeName;
    /**
     * Nickname from the profile lookup, used in the new group's name; null until that lookup
     * succeeds.
     */
    private String mName;
    PossibleKnowHorAdapter possibleKnowHorAdapter;

    /**
     * Extras are stored under "identify" and "type", the same keys loadData reads; the type enum
     * travels as a Serializable.
     */
    public static void startActivity(Context context, String identify, TIMConversationType type) {
        Intent intent = new Intent(context, PersonSettingActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * Same extras as startActivity; the caller receives RESULT_OK for this request code once
     * deleteFriendSuccess closes the screen.
     */
    public static void startActivityForResult(Activity context, String identify, TIMConversationType type, int RequestCode) {
        Intent intent = new Intent(context, PersonSettingActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, RequestCode);
    }

    @Override
    protected void initVariables() {
        // The presenter keeps this activity as its view and reports both network calls back
        // through it.
        mPresent = new PersonSettingPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_person_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        // Both extras are needed before the SDK conversation can be looked up on the next lines.
        mIdentify = getIntent().getStringExtra("identify");
        mType = (TIMConversationType) getIntent().getSerializableExtra("type");
        mTimConversation = TIMManager.getInstance().getConversation(mType, mIdentify);

        myToolBar.setTitle(R.string.chat_set_title);
        conversationManageDBHelper = new ConversationManageDBHelper(this);
        // Restores the saved switch states; when no row exists the switches keep their layout
        // defaults.
        mConversationManageBean = conversationManageDBHelper.queryByIdentify(mIdentify);
        if (mConversationManageBean != null) {
            if (mConversationManageBean.isStick()) {
                svStick.toggleSwitch(true);
            } else {
                svStick.toggleSwitch(false);
            }
            if (mConversationManageBean.isDisturbing()) {
                svDisturbing.toggleSwitch(true);
            } else {
                svDisturbing.toggleSwitch(false);
            }
        }

        initListeners();

        List<String> users = new ArrayList<>();
        users.add(mIdentify);
        // Asks the IM SDK for the profile of this single id; the reply arrives on a callback, so
        // mName and the avatar are filled in later.
        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // Each returned profile overwrites mName and the avatar, so the last one in the
                // list wins.
                for (TIMUserProfile res : timUserProfiles) {
                    mName = res.getNickName();
                    if (!TextUtils.isEmpty(res.getFaceUrl())) {
                        // A face value starting with "http" is loaded from the network; any other
                        // non-empty value is taken as the name of a bundled mipmap resource and
                        // resolved with getIdentifier.
                        if (res.getFaceUrl().startsWith("http")) {
                            // The error placeholder follows the cached "user_sex" value rather
                            // than the loaded profile: "WOMAN" picks the female image, anything
                            // else, including an empty value, picks the male one.
                            if ("WOMAN".equals(CacheUtils.getString("user_sex",""))) {
                                Picasso.with(mContext).load(res.getFaceUrl()).error(R.mipmap.qinyou_zhanweitunv2).into(ivHead);
                            } else {
                                Picasso.with(mContext).load(res.getFaceUrl()).error(R.mipmap.qinyou_zhanweitunnan2).into(ivHead);
                            }
                        } else {
                            ivHead.setImageResource(mContext.getResources().getIdentifier(res.getFaceUrl(), "mipmap", mContext.getPackageName()));
                        }

                    } else {
                        // With no face value at all, the male placeholder resource is loaded
                        // through GlideUtils instead.
                        GlideUtils.loadCircleResImage(mContext, ivHead, R.mipmap.qinyou_zhanweitunnan2,80);
                    }

                }
            }
        });

        // The list starts empty and is filled by familyDetailSuccess once the presenter replies.
        possibleData = new ArrayList<>();
        possibleKnowHorAdapter = new PossibleKnowHorAdapter(mContext, possibleData);
        recyclerPossibleKnow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerPossibleKnow.setAdapter(possibleKnowHorAdapter);
        possibleKnowHorAdapter.setClickListener(new PossibleKnowHorAdapter.onClickListener() {
            @Override
            public void onPossible(int position) {
                // Opens the tapped person's detail by NxId together with mRelativeId, which
                // familyDetailSuccess sets before it fills this list.
                PossibleKnowDetailActivity.startActivity(mContext, possibleData.get(position).getNxId(), mRelativeId);
            }
        });

        //本接口是查询给userId与relativeId的关系，拥有的可能相识人
        mPresent.familyDetail(mIdentify,null);

    }

    /**
     * Wires the toolbar back icon and the clickable rows; both switches report to toggleToOn and
     * toggleToOff on this activity.
     */
    public void initListeners() {
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rlEmptyMsg.setOnClickListener(this);
        tvDeleteFriend.setOnClickListener(this);
        svDisturbing.setOnStateChangedListener(this);
        svStick.setOnStateChangedListener(this);
        ivHead.setOnClickListener(this);
        llPossibleKnow.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_add:
                createGroup();
                break;
            case R.id.iv_head:
                // The head tap navigates only when an id was passed in; mRelativeId may still be
                // null here if the relative reply has not arrived.
                if(!TextUtils.isEmpty(mIdentify)){
                    UserDetailActivity.startActivity(mContext, mIdentify, mRelativeId);
                }
                break;
            case R.id.ll_possible_know:
                // mRelativeId is empty until familyDetailSuccess has run, so a tap before that
                // reply is ignored.
                if (!StrUtils.isEmpty(mRelativeId)) {
                    PossibleKnowActivity.startActivity(mContext, mIdentify, mRelativeId, mRelativeName);
                }
                break;
            case R.id.rl_empty_msg:
                showEmptyDialog();
                break;
            case R.id.tv_delete_friend:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a private IM group whose member list holds only the other user with a normal role,
     * then opens the group chat and leaves this screen.
     */
    public void createGroup() {
        // The group name joins the cached user name, a "、" separator and the other user's name;
        // for example "Ann" and "Bo" give "Ann、Bo".
        final StringBuffer nickNames = new StringBuffer();
        nickNames.append(CacheUtils.getString("user_name",""));
        nickNames.append("、");
        // If the profile lookup has not returned yet or failed, mName is null and the other
        // user's identify is used instead.
        nickNames.append(mName != null ? mName : mIdentify);
        // The joined name goes through StrUtils.subStringByBytes with a limit of 30 before it
        // becomes the group name, and the group type string is "Private".
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Private", StrUtils.subStringByBytes(nickNames.toString(), 30));
        List<TIMGroupMemberInfo> members = new ArrayList<TIMGroupMemberInfo>();
        TIMGroupMemberInfo member = new TIMGroupMemberInfo(mIdentify);
        member.setRoleType(TIMGroupMemberRoleType.Normal);
        members.add(member);
        param.setMembers(members);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.e("create group failed. code: " + code + " errmsg: " + desc);
                ToastUtils.show("创建群组失败：" + desc);
            }

            @Override
            public void onSuccess(final String groupId) {
                LogUtil.e("create group succ, groupId:" + groupId);
                final ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                // Navigation depends on the IM login: when offline, the chat opens only after
                // reLogin succeeds, and a failure shows a toast instead.
                if (imReLoginUtils.checkOnline()){
                    ChatActivity.navToChat(mContext, groupId, true, TIMConversationType.Group);
                }else{
                    imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.navToChat(mContext, groupId, true, TIMConversationType.Group);
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.show(R.string.im_relogin_failed);
                        }
                    });
                }
                // Event 26 is posted and the screen finishes right after navigation or the relogin
                // request has started, without waiting for the relogin result.
                EventBus.getDefault().post(new EventCenter<Integer>(26));
                mActivity.finish();
            }
        });
    }

    @Override
    public void setPresenter(PersonSettingContract.Present presenter) {


    }

    /**
     * Persists the new flag for whichever switch fired and moves that switch, but only when a row
     * was loaded; without one the tap is ignored here.
     */
    @Override
    public void toggleToOn(SwitchView view) {
        if (mConversationManageBean != null) {
            view.toggleSwitch(true);
            switch (view.getId()) {
                case R.id.switch_msg_disturbing:
                    mConversationManageBean.setDisturbing(true);
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e(TAG, "setDisturbing: true");
                    break;
                case R.id.switch_msg_stick:
                    mConversationManageBean.setStick(true);
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e(TAG, "setStick: true");
                    break;
            }
        }
    }

    /**
     * Mirror of toggleToOn that clears the flag for whichever switch fired, again only when a row
     * was loaded.
     */
    @Override
    public void toggleToOff(SwitchView view) {
        if (mConversationManageBean != null) {
            view.toggleSwitch(false);
            switch (view.getId()) {
                case R.id.switch_msg_disturbing:
                    mConversationManageBean.setDisturbing(false);
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e(TAG, "setDisturbing: false");
                    break;
                case R.id.switch_msg_stick:
                    mConversationManageBean.setStick(false);
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e(TAG, "setStick: false");
                    break;
            }
        }
    }

    /**
     * Confirmation dialog for clearing messages; confirming deletes only this conversation's
     * locally stored messages through the SDK extension.
     */
    private void showEmptyDialog() {
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.chat_set_empty_msg);
        dialogUtil.getMessage().setText(R.string.chat_set_confirm_empty_msg);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMConversationExt timConversationExt = new TIMConversationExt(mTimConversation);
                // The dialog stays open until the SDK replies and is dismissed on both outcomes;
                // only success shows a toast.
                timConversationExt.deleteLocalMessage(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e(TAG, "onError  code: " + i + "  message: " + s);
                        dialogUtil.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show(R.string.chat_set_msg_is_empty);
                        dialogUtil.dismiss();
                    }
                });
            }
        });
        dialogUtil.show();
    }

    /**
     * 确认删除好友
     */
    private void showDeleteDialog() {
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.chat_set_delete_friend);
        dialogUtil.getMessage().setText(R.string.chat_set_confirm_delete_friend);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_delete);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application id is only logged; the request sends the cached "user_id" string
                // as the source user.
                long current = MyApplication.getInstance().id;
                Log.e(TAG, "sourceUserId: " + current + " targetUserId: " + mIdentify);
                mPresent.deleteFriend(CacheUtils.getString("user_id",""), mIdentify);
                // The dialog closes at once, and the result arrives later through
                // deleteFriendSuccess or deleteFriendError.
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    @Override
    public void deleteFriendError(String errMsg, int code) {
        // Only the server's message is shown; the code is not used here.
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteFriendSuccess(String data) {
        // Runs after the server has removed the friend: drops the IM conversation for this id and
        // type, posts events 4 and 5, and returns RESULT_OK with the launching intent before
        // closing.
        TIMManagerExt timManagerExt = TIMManagerExt.getInstance();
        timManagerExt.deleteConversation(mType, mIdentify);
        EventBus.getDefault().post(new EventCenter<Integer>(4));
        EventBus.getDefault().post(new EventCenter<Integer>(5));
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void familyDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void familyDetailSuccess(RelativeBean data) {
        // A null reply changes nothing; otherwise the relative's id and name are kept for later
        // navigation.
        if (data != null) {
            mRelativeId = data.getId();
            mRelativeName = data.getName();
            // The possible-know section is shown only when the list is non-empty and hidden
            // otherwise.
            if (data.getPossiblePersons() != null && data.getPossiblePersons().size() > 0) {
                llPossibleKnow.setVisibility(View.VISIBLE);
                llPossibleKnowPerson.setVisibility(View.VISIBLE);
                // At most nine people are shown: a list of 12 copies indexes 0 to 8, while a list
                // of 5 is added whole.
                if (data.getPossiblePersons().size() > 9) {
                    for (int i = 0; i < 9; i++) {
                        possibleData.add(data.getPossiblePersons().get(i));
                    }
                } else {
                    possibleData.addAll(data.getPossiblePersons());
                }
                // The adapter redraws after items are added to possibleData.
                possibleKnowHorAdapter.notifyDataSetChanged();
            } else {
                llPossibleKnow.setVisibility(View.GONE);
                llPossibleKnowPerson.setVisibility(View.GONE);
            }
        }
    }
}
