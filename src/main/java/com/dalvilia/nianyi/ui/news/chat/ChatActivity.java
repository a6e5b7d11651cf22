/*
 * Runs one chat screen, either one-to-one (C2C) or group, on top of the Tencent IM SDK. The input
 * panel calls back into the send methods. Picker and camera screens return through
 * onActivityResult, keyed by request code, and missing runtime permissions are requested first, so
 * that a grant reopens the same picker. Most outgoing content becomes a Message wrapper whose
 * TIMMessage is handed to mPresenter, while mPresent answers the friend checks that gate
 * one-to-one sends. Live and sent messages come in through showMessage and are kept in
 * messageList, the oldest-first list behind mAdapter. Stopping the scroll at the top asks for
 * older history, and EventBus events can send red packets, rename the title or close the screen.
 */
package com.dalvilia.nianyi.ui.news.chat;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyReq;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.ui.news.ImagePreview.ImagePreviewActivity;
import com.dalvilia.nianyi.ui.news.LocationDetail.LocationDetailActivity;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.groupsetting.GroupSettingActivity;
import com.dalvilia.nianyi.ui.news.im.db.MessageDBHelper;
import com.dalvilia.nianyi.ui.news.im.entity.ChatEventType;
import com.dalvilia.nianyi.ui.news.im.entity.MessageContactBean;
import com.dalvilia.nianyi.ui.news.im.message.CustomMessage;
import com.dalvilia.nianyi.ui.news.im.message.FileMessage;
import com.dalvilia.nianyi.ui.news.im.message.ImageMessage;
import com.dalvilia.nianyi.ui.news.im.message.LocationMessage;
import com.dalvilia.nianyi.ui.news.im.message.Message;
import com.dalvilia.nianyi.ui.news.im.message.MessageFactory;
import com.dalvilia.nianyi.ui.news.im.message.RevokeMessage;
import com.dalvilia.nianyi.ui.news.im.message.TextMessage;
import com.dalvilia.nianyi.ui.news.im.message.VideoMessage;
import com.dalvilia.nianyi.ui.news.im.message.VoiceMessage;
import com.dalvilia.nianyi.ui.news.im.presenter.ChatPresenter;
import com.dalvilia.nianyi.ui.news.im.util.MediaUtil;
import com.dalvilia.nianyi.ui.news.im.util.PushUtil;
import com.dalvilia.nianyi.ui.news.im.util.RecorderUtil;
import com.dalvilia.nianyi.ui.news.im.util.UriUtils;
import com.dalvilia.nianyi.ui.news.im.view.ChatInput;
import com.dalvilia.nianyi.ui.news.im.view.ChatView;
import com.dalvilia.nianyi.ui.news.im.view.TemplateTitle;
import com.dalvilia.nianyi.ui.news.personsetting.PersonSettingActivity;
import com.dalvilia.nianyi.ui.news.recordervideo.RecorderVideosActivity;
import com.dalvilia.nianyi.ui.news.sendredpacket.SendRedPacketActivity;
import com.dalvilia.nianyi.ui.news.sendredpacket.SendRedPacketBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.badge.BadgeNumberManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天
 */

public class ChatActivity extends BaseActivity implements ChatView, ChatContract.View {
    /**
     * Every send path stores the message in sendMessage and its kind in sendType. In one-to-one
     * chats it then asks the presenter whether the peer is a friend. juadeFriendSuccess posts a
     * ChatEventType, and onEventMainThread sends it. Group chats send straight through mPresenter.
     * The request codes below are handled in onActivityResult and must stay distinct from each
     * other and from ChatInput.REQUEST_REMIND used there.
     */
    private static final int IMAGE_STORE = 200;
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;//判断发送图片，还是小视频
    private static final int IMAGE_PREVIEW = 400;
    private static final int SEND_LOCATION = 500;
    private static final int REQUEST_TODETAIL = 600;
    /**
     * VOICE_CODE, REDPACKET_CODE, FUWAEMO_CODE and TEXT_CODE are used only as sendType values and
     * are never passed to startActivityForResult. IMAGE_PREVIEW, VIDEO_CODE, FILE_CODE and
     * SEND_LOCATION serve both as sendType values and as request codes.
     */
    private static final int VOICE_CODE = 800;
    private static final int VIDEO_CODE = 900;
    private static final int FILE_CODE = 300;
    private static final int REDPACKET_CODE = 1200;
    private static final int FUWAEMO_CODE = 1300;
    private static final int TEXT_CODE = 700;
    private static final int REQUEST_TO_GROUP_DETAIL = 1000;
    /**
     * These four codes go to requestPermissions, not startActivityForResult, so they come back
     * through onRequestPermissionsResult. There each one reopens the picker that its send method
     * would have opened.
     */
    private static final int REQUEST_TO_PHOTO = 10001;//相机权限
    private static final int REQUEST_TO_IMAGE = 10002;//图片权限
    private static final int REQUEST_TO_LOCATION = 10003;//定位权限
    private static final int REQUEST_TO_VIDEO = 10004;//视频权限

    /**
     * The list is also registered for the context menu in loadData. Menu positions index straight
     * into messageList, so the adapter must show messageList in the same order.
     */
    @BindView(R.id.chat_lv)
    ListView mListView;
    @BindView(R.id.input_panel)
    ChatInput input;
    @BindView(R.id.chat_title)
    TemplateTitle title;

    /**
     * Owns the conversation itself: it starts and stops loading, pages history, sends, saves
     * drafts and marks messages read. mPresent is a separate object that only runs the friend
     * check.
     */
    ChatPresenter mPresenter;
    /**
     * Holds the peer's user id for C2C or the group id for groups, taken from the "identify"
     * extra. Incoming ChatEventType and red-packet events are matched against it.
     */
    private String identify;
    /**
     * When true, loadData sends the group join text as soon as the screen opens.
     */
    private boolean isCreate;
    private String mNickName;
    private TIMConversationType type;
    /**
     * Local contact store whose face URL is refreshed from the user profile. It is closed in
     * onDestroy.
     */
    private MessageDBHelper messageDBHelper;
    /**
     * Handle to the same conversation the presenter uses. Here it is needed only to build the
     * TIMConversationExt for revoking a message.
     */
    private TIMConversation mTimConversation;

    /**
     * Index 0 is the oldest loaded message. History pages are inserted at the front and new
     * messages appended at the end. The context menu, the scroll listener and setHasTime all
     * depend on this order.
     */
    private List<Message> messageList = new ArrayList<>();

    ChatAdapter mAdapter;
    /**
     * Keeps recording state between startSendVoice and endSendVoice, so one instance is reused for
     * every clip.
     */
    private RecorderUtil recorder = new RecorderUtil();
    /**
     * The last message built by a send path. One-to-one sends also copy its TIMMessage into
     * pendingSends, and that copy is what is later sent.
     */
    private Message sendMessage;
    private Handler handler = new Handler();
    /**
     * Set when a live message is added without refreshing the list. The scroll listener refreshes
     * and clears it once the reader reaches the bottom.
     */
    public boolean isNeedNotify = false;
    /**
     * Only juadeFriend is called on it; its answer comes back through juadeFriendSuccess and
     * juadeFriendError.
     */
    private ChatContract.Present mPresent;
    /**
     * Recorded with sendMessage in pendingSends when juadeFriend is called, so it must be set
     * before that call.
     */
    private int sendType;
    /**
     * One entry per one-to-one send whose friend check has not returned yet, oldest first. Each
     * check result takes the oldest entry, so a later send cannot replace an earlier one.
     */
    private LinkedList<ChatEventType> pendingSends = new LinkedList<>();
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it. A new instance replaces
     * it on each showCheckDialog call.
     */
    private DialogUtil dialogUtil;
    /**
     * 存放@的列表
     */
    private List<GroupMemberBean> remindMemberBeanList = new ArrayList<>();

    private Runnable resetTitle = new Runnable() {
        @Override
        public void run() {
            title.setTitleText(mNickName);
        }
    };

    /**
     * Builds the friend-check presenter that loadData and every one-to-one send call through
     * mPresent.
     */
    @Override
    protected void initVariables() {
        mPresent = new ChatPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Opens a chat without the join message, because isCreate then falls back to false in
     * loadData.
     */
    public static void navToChat(Context context, String identify, TIMConversationType type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as the shorter overload, but isCreate set to true makes the new screen send the group
     * join text at once.
     */
    public static void navToChat(Context context, String identify, boolean isCreate, TIMConversationType type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Registers this activity as the ChatView of the input panel, so the panel's buttons end up in
     * the send methods below.
     */
    @Override
    protected void initView() {
        input.setChatView(this);
    }

    /**
     * Cancels every notification this app has posted, not only those for this conversation.
     */
    private void clearNotification(){
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Clears the badge, push count and notifications, then reads the extras that every later step
     * needs. The adapter is attached before mPresenter.start() because showMessage writes to
     * mAdapter. initListeners runs last, after the list has its adapter.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        BadgeNumberManager.from(mContext).setBadgeNumber(0);
        PushUtil.resetPushNum();
        clearNotification();
        identify = getIntent().getStringExtra("identify");
        type = (TIMConversationType) getIntent().getSerializableExtra("type");
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        mPresenter = new ChatPresenter(this, identify, type);
        messageDBHelper = new MessageDBHelper(this);
        if (TIMConversationType.C2C.equals(type)) {
            // With isFirst false and nothing queued, the answer to this first check is treated as
            // the title lookup in juadeFriendSuccess, not as a send approval.
            isFirst = false;
            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
        }

        mAdapter = new ChatAdapter(this, R.layout.item_chat, messageList);
        mListView.setAdapter(mAdapter);
        // TRANSCRIPT_MODE_NORMAL lets the ListView follow new rows only when its last row is
        // already visible, which matches the manual jump in showMessage.
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        registerForContextMenu(mListView);
        mTimConversation = TIMManager.getInstance().getConversation(type, identify);
        mPresenter.start();
        // Puts the join string into the input and sends it through the normal text path, so a
        // group join clears the input right away, while C2C waits for the friend check.
        if (isCreate){
            input.setText(R.string.group_join_msg);
            sendText();
        }
        initListeners();
    }

    /**
     * Runs on every resume, so changes made in the person or group settings screen show up on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDetailMsg();
    }

    /**
     * For C2C, loads the peer's profile to set the avatar and point the more-button at
     * PersonSettingActivity. For a group, loads group details to build the "name(count)" title and
     * point the button at GroupSettingActivity. Both SDK calls answer through callbacks, and
     * errors are only logged.
     */
    public void getDetailMsg() {
        List<String> users = new ArrayList<>();
        users.add(identify);
        if (TIMConversationType.C2C.equals(type)) {
            TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {
                    Log.e("getUsersProfile", "getUsersProfile failed: code=" + i + " desc=" + s);
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    Log.e("getUsersProfile", "getUsersProfile succ");
                    for (TIMUserProfile res : timUserProfiles) {
                        // The stored contact is updated only when the profile has a non-empty face
                        // URL and a row for this identifier exists. The adapter receives the URL
                        // either way.
                        MessageContactBean messageContactBean = messageDBHelper.queryByIdentifier(identify);
                        if (!TextUtils.isEmpty(res.getFaceUrl())) {
                            if (messageContactBean != null) {
                                messageContactBean.setFaceUrl(res.getFaceUrl());
                                messageDBHelper.update(messageContactBean);
                            }
                        }
                        mAdapter.setFaceUrl(res.getFaceUrl());
                        mAdapter.notifyDataSetChanged();
                        title.setMoreImg(R.mipmap.nianxiang_xiaoxi_gengduo);
                        title.setMoreImgAction(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PersonSettingActivity.startActivityForResult(ChatActivity.this, identify, type, REQUEST_TODETAIL);
                            }
                        });
                    }
                }
            });
        } else if (TIMConversationType.Group.equals(type)) {
            // Gives the input panel the group id before the group details are requested.
            input.setmGroupId(identify);
            TIMGroupManagerExt.getInstance().getGroupDetailInfo(users, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
                @Override
                public void onError(int i, String s) {
                    Log.e("getGroupPublicInfo", "getGroupPublicInfo failed: code=" + i + " desc=" + s);
                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                    Log.e("getGroupPublicInfo", "getGroupPublicInfo succ");
                    for (TIMGroupDetailInfo res : timGroupDetailInfos) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(res.getGroupName()).append("(").append(res.getMemberNum()).append(")");
                        // The title is kept to 16 characters by shortening only the name. Example:
                        // a 16-character name with 5 members gives 19 characters, so the name is
                        // cut to 16 - 19 + 16 = 13 characters and the title becomes 13 + "(5)" =
                        // 16 characters.
                        if (buffer.toString().length()>16){
                            StringBuffer newBuffer = new StringBuffer();
                            newBuffer.append(res.getGroupName().substring(0, res.getGroupName().length() - buffer.toString().length() + 16)).append("(").append(res.getMemberNum()).append(")");
                            title.setTitleText(newBuffer.toString());
                        }else {
                            title.setTitleText(buffer.toString());
                        }

                        title.setMoreImg(R.mipmap.nianxiang_xiaoxi_gengduo);
                        title.setMoreImgAction(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GroupSettingActivity.startActivityForResult(ChatActivity.this, identify, REQUEST_TO_GROUP_DETAIL);
                            }
                        });
                    }
                }
            });
        }
    }

    public void initListeners() {
        // A touch-down on the message list closes the input panel. Returning false lets the list
        // still scroll and handle taps and long presses.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        input.setInputMode(ChatInput.InputMode.NONE);
                        break;
                }
                return false;
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Updated by onScroll and read by onScrollStateChanged, which holds only the latest
            // first visible row.
            private int firstItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Stopping at the first row loads history older than the oldest loaded message, or
                // passes null when the list is empty.
                if (scrollState == SCROLL_STATE_IDLE && firstItem == 0) {
                    mPresenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstItem = firstVisibleItem;
                // Fires only when the last row is on screen and its bottom edge equals the list
                // height, meaning the reader has reached the very end. Only then is a deferred
                // refresh applied and the list moved to the newest row.
                if (firstVisibleItem + visibleItemCount == totalItemCount && isNeedNotify) {
                    View lastVisibleItemView = mListView.getChildAt(mListView.getChildCount() - 1);
                    if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == mListView.getHeight()) {
                        mAdapter.notifyDataSetChanged();
                        mListView.setSelection(mAdapter.getCount() - 1);
                        isNeedNotify = false;
                    }
                }
            }
        });
    }

    /**
     * Saves the typed text as the conversation draft, or clears the draft with null when the input
     * is empty. It then marks the conversation read and stops any media playing through MediaUtil.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (input.getText().length() > 0) {
            TextMessage message = new TextMessage(input.getText());
            mPresenter.saveDraft(message.getMessage());
        } else {
            mPresenter.saveDraft(null);
        }
        mPresenter.readMessages(null);
        MediaUtil.getInstance().stop();
    }

    /**
     * Handles one live or just-sent message; null only refreshes the list. Typing and invalid
     * custom messages that are not red-packet or face types are dropped, and the empty switch
     * leaves them unshown.
     */
    @Override
    public void showMessage(TIMMessage message) {
        if (message == null) {
            mAdapter.notifyDataSetChanged();
        } else {
            isNeedNotify = true;
            Message mMessage = MessageFactory.getMessage(message);
            if (mMessage != null) {
                if (mMessage instanceof CustomMessage
                        && !"red_packet".equals(((CustomMessage) mMessage).getCustomType())
                        && !"red_packet_notify".equals(((CustomMessage) mMessage).getCustomType())
                        && !"EIMAMSG_FaceCustom".equals(((CustomMessage) mMessage).getCustomType())
                        &&(CustomMessage.Type.TYPING == ((CustomMessage) mMessage).getType()
                        || CustomMessage.Type.INVALID == ((CustomMessage) mMessage).getType())){
                    CustomMessage.Type messageType = ((CustomMessage) mMessage).getType();
                    switch (messageType){
                        default:
                            break;
                    }
                } else {
                    // setHasTime gets the previous newest message, or null for the first one, so
                    // each row is compared with the row above it.
                    if (messageList.size() == 0) {
                        mMessage.setHasTime(null);
                    } else {
                        mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                    }
                    messageList.add(mMessage);
                    // Messages sent by the current user, and any message while the reader is at
                    // the newest row (or the rows do not fill the list), refresh the list and jump
                    // to the bottom right away. Others wait for the scroll listener, so a reader
                    // who has scrolled up keeps the position.
                    if (message.getSender().equals(CacheUtils.getString("user_id", ""))
                            || mListView.getLastVisiblePosition() >= mListView.getCount() - 1) {
                        mAdapter.notifyDataSetChanged();
                        mListView.setSelection(mAdapter.getCount() - 1);
                    }
                }
            }
        }
    }

    /**
     * Handles a history page, which is ordered newest first, since each entry is inserted at index
     * 0 and entry i+1 is passed as its older neighbour. Example: page [m3, m2, m1] on top of [m4]
     * yields [m1, m2, m3, m4]. setSelection(newMsgNum) moves the view by the counted rows, so the
     * row that was on top stays in view.
     */
    @Override
    public void showMessage(List<TIMMessage> messages) {
        int newMsgNum = 0;
        for (int i = 0; i < messages.size(); ++i) {
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            // Deleted messages, and any that MessageFactory cannot convert, add no row.
            if (mMessage == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (messages.get(i).status() == TIMMessageStatus.HasRevoked) {
                RevokeMessage message = new RevokeMessage(messages.get(i));
                messageList.add(0, message);
            } else if (mMessage instanceof CustomMessage &&
                    !"red_packet".equals(((CustomMessage) mMessage).getCustomType())
                    && !"red_packet_notify".equals(((CustomMessage) mMessage).getCustomType())
                    && !"EIMAMSG_FaceCustom".equals(((CustomMessage) mMessage).getCustomType())
                    &&(CustomMessage.Type.TYPING == ((CustomMessage) mMessage).getType()
                    || CustomMessage.Type.INVALID == ((CustomMessage) mMessage).getType())) {
                // 正在输入和无效的自定义消息不显示
            } else {
                newMsgNum++;
                // The oldest message of a page has no older neighbour in the page, so setHasTime
                // is not called for it.
                if (i != messages.size() - 1) {
                    mMessage.setHasTime(messages.get(i + 1));
                    messageList.add(0, mMessage);
                } else {
                    messageList.add(0, mMessage);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        mListView.setSelection(newMsgNum);
    }

    @Override
    public void clearAllMessage() {
        // Empties the backing list without notifying the adapter; the list redraws on its next
        // refresh.
        messageList.clear();
    }

    /**
     * Reuses the live-message path. The sender matches the cached user_id, so the list refreshes
     * and jumps to the bottom.
     */
    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        showMessage(message);
    }

    /**
     * Finds the failed row by its unique id. Only code 80001 gets a visible description; any other
     * code leaves the row unchanged here.
     */
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        long id = message.getMsgUniqueId();
        for (Message msg : messageList) {
            if (msg.getMessage().getMsgUniqueId() == id) {
                switch (code) {
                    case 80001:
                        //消息发送失败，非法词汇，对方或自己在黑名单中等
                        msg.setDesc(getString(R.string.chat_content_bad));
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Without storage permission it requests it, and a grant reopens the gallery. The chosen image
     * goes IMAGE_STORE, then the preview screen, then IMAGE_PREVIEW, and only then is it sent.
     */
    @Override
    public void sendImage() {
        //图片
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_TO_IMAGE);
        }else {
            Intent intent_album = new Intent(Intent.ACTION_GET_CONTENT);
            intent_album.setType("image/*");  //"image/*"指定为图片,"video/*"指定为视频
            startActivityForResult(intent_album, IMAGE_STORE);
        }

    }

    /**
     * The capture screen returns either an imagePath or a videoUrl under
     * CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE, and onActivityResult picks the path by which one is
     * present.
     */
    @Override
    public void sendPhoto() {
        //拍摄图片和小视频
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},REQUEST_TO_PHOTO);
        }else {
            // capture a photo
            RecorderVideosActivity.startActivityForResult(this, "type_all", CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The C2C path leaves the input untouched, because sendMsg clears it only once the friend
     * check lets the TEXT_CODE entry through. The group path sends at once with the @-mention list
     * attached.
     */
    @Override
    public void sendText() {
        sendType = TEXT_CODE;
        sendMessage = new TextMessage(input.getText());
        if (TIMConversationType.C2C.equals(type)) {
            pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
        }else {
            String  text= input.getText().toString();
            // The lazy group matches the shortest text between "@" and the next space. Example:
            // "hi @Ann @Bob ok" gives [Ann, Bob], while a mention at the very end with no trailing
            // space is not matched.
            String rgex = "@(.*?) "; //正则表达式，找出@和之间字符
            List<String> names = StrUtils.getSubUtil(text,rgex);//所有@的name集合
            int length = remindMemberBeanList.size();

            // 倒序遍历，移除元素后下标仍然有效
            for (int j = length - 1; j >= 0; j--) {
                if (names != null && names.size() > 0) {
                    for (int i = 0; i < names.size(); i++) {
                        Log.e("names",  "name=" + names.get(i));
                        if (remindMemberBeanList.get(j).getName().equals(names.get(i))) {//若名字存在
                            break;
                        }
                        if (i == names.size()-1) {//如果最后一个都找不到，则移除，否则保留
                            remindMemberBeanList.remove(remindMemberBeanList.get(j));
                        }
                    }
                } else {
                    remindMemberBeanList.clear();//若names中不存在@某人，则清空list集合
                }
            }
            // The pruned list is sent with the text, then both the input and the list are cleared,
            // so mentions never carry over to the next message.
            TextMessage message = new TextMessage(input.getText(), remindMemberBeanList);
            mPresenter.sendMessage(message.getMessage());
            input.setText("");
            remindMemberBeanList.clear();
        }
    }

    /**
     * Any file type is accepted here. onActivityResult under FILE_CODE sends images and videos by
     * their extension and everything else as a plain file.
     */
    @Override
    public void sendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");   //设置类型，我这里是任意类型，任意后缀的可以这样写。
        startActivityForResult(intent, FILE_CODE);
    }

    /**
     * Both location permissions must already be granted. Otherwise both are requested, and a first
     * grant result of granted opens the same location screen.
     */
    @Override
    public void sendLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED){
            Intent intent = new Intent(this, LocationDetailActivity.class);
            intent.putExtra("type", LocationDetailActivity.TYPE_SEND);
            startActivityForResult(intent, SEND_LOCATION);
        }else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_TO_LOCATION);
        }
    }

    /**
     * No message is built here. The C2C entry carries a null message, and once the check passes
     * juadeFriendSuccess opens the red packet screen. The packet message itself is sent in
     * eventBusArrived.
     */
    @Override
    public void sendRedPacket() {
        sendType = REDPACKET_CODE;
        if (TIMConversationType.C2C.equals(type)) {
            pendingSends.add(new ChatEventType(sendType, identify, null));
            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
        }else {
            SendRedPacketActivity.startActivity(mContext, identify, type);
        }
    }

    /**
     * The bundle carries the bean's name under "path" and its description under "desc" for the
     * custom emotion message.
     */
    @Override
    public void sendFuwaEmo(FuwaBean fuwaBean) {
        sendType = FUWAEMO_CODE;
        Bundle bundle = new Bundle();
        bundle.putString("path", fuwaBean.getName());
        bundle.putString("desc", fuwaBean.getDesc());

        sendMessage = new CustomMessage(bundle, CustomMessage.CustomType.TYPE_FUWA_EMOTION);
        if (TIMConversationType.C2C.equals(type)) {
            pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
        }else {
            mPresenter.sendMessage(sendMessage.getMessage());
        }
    }

    @Override
    public void startSendVoice() {
        recorder.startRecording();
    }

    /**
     * A clip with a duration under 1, in RecorderUtil's units, is rejected with a toast and not
     * sent.
     */
    @Override
    public void endSendVoice() {
        recorder.stopRecording();
        if (recorder.getTimeInterval() < 1) {
            Toast.makeText(this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
        } else {
            Log.e("sendVoice", "duration: " + recorder.getTimeInterval() + " fileName: " + recorder.getFilePath());
            sendType = VOICE_CODE;
            sendMessage = new VoiceMessage(recorder.getTimeInterval(), recorder.getFilePath());
            if (TIMConversationType.C2C.equals(type)) {
                pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
            }else {
                mPresenter.sendMessage(sendMessage.getMessage());
            }

        }
    }

    /**
     * Sends a clip the input panel has already recorded, through the same gate as endSendVoice.
     */
    @Override
    public void sendVoice(long duration, String fileName) {
        Log.e("sendVoice", "duration: " + duration + " fileName: " + fileName);
        sendType = VOICE_CODE;
        sendMessage = new VoiceMessage(duration, fileName);
        if (TIMConversationType.C2C.equals(type)) {
            pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
        }else {
            mPresenter.sendMessage(sendMessage.getMessage());
        }

    }

    /**
     * Read and write storage are both checked. If either is missing, both are requested before the
     * video picker opens.
     */
    @Override
    public void sendVideo() {
        //兼容6.0以上的系统动态申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_TO_VIDEO);
        }else {
            Intent intent = new Intent();
            intent.setType("video/*");
            //打开系统提供的视频管理程序，并返回视频的URI
            //兼容4.4以上的版本
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, VIDEO_CODE);
        }

    }

    /**
     * Builds the video from a file name (TYPE_NAME), while the picker and capture paths build it
     * from a full path (TYPE_PATH).
     */
    @Override
    public void sendVideo(String fileName) {
        sendType = VIDEO_CODE;
        sendMessage = new VideoMessage(fileName, VideoMessage.TYPE_NAME);
        if (TIMConversationType.C2C.equals(type)) {
            pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
        }else {
            mPresenter.sendMessage(sendMessage.getMessage());
        }
    }

    @Override
    public void cancelSendVoice() {
    }

    /**
     * Typing notices go only to a one-to-one peer and as online messages. The receiving side drops
     * TYPING custom messages in showMessage.
     */
    @Override
    public void sending() {
        if (type == TIMConversationType.C2C) {
            Message message = new CustomMessage(CustomMessage.Type.TYPING);
            mPresenter.sendOnlineMessage(message.getMessage());
        }
    }

    /**
     * Appends the draft's text to whatever is already in the input rather than replacing it.
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {
        input.getText().append(TextMessage.getString(draft.getElems(), this, null));
    }

    /**
     * Sends a friend verification request to the app server with the given word and remark, and
     * shows the server's error or a success toast.
     */
    public void requestFriend(String sourceUserId,String targetUserId,String word,String remark) {
        RetrofitManager.getInstance().friendVerify(JsonUtils.toJson(new FriendVerifyReq(sourceUserId, targetUserId, word, remark))).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) { ToastUtils.show(errMsg); }

            @Override
            public void onRxSuccess(String data) { ToastUtils.show(R.string.friend_verify_success); }
        });
    }

    /**
     * Item ids: 1 delete, 2 resend (failed only), 3 save (image, video, file), 4 copy (text), 9
     * revoke. The timestamp is in seconds, so the clock is divided by 1000. Example: a message at
     * 1000 s and a clock at 1,100,000 ms give 1100 - 1000 = 100 < 120, so revoke is offered.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        Message message = messageList.get(info.position);
        menu.add(0, 1, 0, getString(R.string.chat_del));
        if (message.isSendFail()) {
            menu.add(0, 2, 0, getString(R.string.chat_resend));
        }
        if (message instanceof ImageMessage || message instanceof VideoMessage || message instanceof FileMessage) {
            menu.add(0, 3, 0, getString(R.string.chat_save));
        }
        if (message instanceof TextMessage){
            menu.add(0, 4, 0, getString(R.string.chat_copy));
        }
        long messageTime = message.getMessage().timestamp();
        //判断消息时间是否还可以撤销，消息如果超过两分钟，则不可以撤回
        Log.e("menu","messageTime="+messageTime);
        Log.e("menu","currentTimeMillis="+System.currentTimeMillis());
        if ((System.currentTimeMillis()/1000-messageTime)<120 && message.isSelf()){
            menu.add(0, 9, 0, getString(R.string.chat_revoke));
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        Message message = messageList.get(info.position);
        switch (item.getItemId()) {
            // Removes the message through its own remove() and drops the same row from the list.
            case 1://删除
                message.remove();
                messageList.remove(info.position);
                mAdapter.notifyDataSetChanged();
                break;
            case 2://重新发送
                // The failed row is removed before resending, so a successful resend shows up as a
                // new row at the bottom. sendType 0 means sendMsg will not clear the input.
                messageList.remove(message);
                sendType = 0;
                sendMessage = message;
                if (TIMConversationType.C2C.equals(type)) {
                    pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                    mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                }else {
                    mPresenter.sendMessage(sendMessage.getMessage());
                }
                break;
            case 3://保存
                message.save();
                break;
            case 4://复制
                if (message instanceof TextMessage){
                    TextMessage textMessage = (TextMessage)  message;
                    ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies the message summary as plain text rather than the raw message
                    // elements.
                    ClipData mClipData = ClipData.newPlainText("Label", textMessage.getSummary());
                    // 将ClipData内容放到系统剪贴板里。
                    mClipboardManager.setPrimaryClip(mClipData);
                }
                break;
            case 9://撤回消息
                TIMConversationExt timConversationExt=new TIMConversationExt(mTimConversation);
                // The SDK answers asynchronously. On success the row at the saved position is
                // swapped for a RevokeMessage only if the underlying message now reports
                // HasRevoked.
                timConversationExt.revokeMessage(message.getMessage(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String s) {
                        // 错误
                        Log.e("revokeMessage","onError   code="+code+" s="+s);
                    }

                    @Override
                    public void onSuccess() {
                        // 成功    message此时也可以显示该消息已经被撤回
                        Log.e("revokeMessage","onSuccess()");
                        ToastUtils.show(R.string.chat_message_revoke_success);
                        if (message.getMessage().status() == TIMMessageStatus.HasRevoked) {
                            RevokeMessage revokeMessage = new RevokeMessage(message.getMessage());
                            messageList.remove(info.position);
                            messageList.add(info.position,revokeMessage);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Dispatches on request code. Every branch that sends follows the same C2C queue or group
     * direct rule as the send methods.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String imagePath = data.getStringExtra("imagePath");
            String videoUrl = data.getStringExtra("videoUrl");
            data.getStringExtra("videoImgPath");
            // An empty imagePath means the capture screen returned a video in videoUrl instead.
            if (!TextUtils.isEmpty(imagePath)) {
                //显示发送图片
                sendType = IMAGE_PREVIEW;
                sendMessage = new ImageMessage(imagePath, true);
                if (TIMConversationType.C2C.equals(type)) {
                    pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                    mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                }else {
                    mPresenter.sendMessage(sendMessage.getMessage());
                }
            }  else {
                //显示小视频,发送小视频
                sendType = VIDEO_CODE;
                //判断视频文件大小是否大于28m
                try {
                    // Example: a 30.5 MB file formats as "30.5M", parses to 30.5 > 28, and is
                    // refused. If reading or parsing throws, the trace is printed and the video is
                    // still sent.
                    long longSize = FileUtil.getFileSizes(new File(videoUrl));
                    Log.e("VIDEO_CODE","longSize="+longSize);
                    String formatSize = FileUtil.FormentFileToMSize(longSize);
                    Log.e("VIDEO_CODE","formatSize="+formatSize);
                    double size =Double.parseDouble(formatSize.replace("M",""));
                    if (size>28){
                        ToastUtils.show("无法发送,文件过大");
                        return;
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                sendMessage = new VideoMessage(videoUrl, VideoMessage.TYPE_PATH);
                if (TIMConversationType.C2C.equals(type)) {
                    pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                    mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                }else {
                    mPresenter.sendMessage(sendMessage.getMessage());
                }
            }
        } else if (requestCode == IMAGE_STORE && resultCode == RESULT_OK && data != null) {
            // Gallery images go through the preview screen first. A null resolved path stops in
            // showImagePreview.
            showImagePreview(FileUtil.getFilePath(this, data.getData()));
        } else if (requestCode == FILE_CODE) {
            if (resultCode == RESULT_OK) {
                String path = FileUtil.getFilePath(this, data.getData());
                Log.e("FILE_CODE","path=" + path);
                if (!TextUtils.isEmpty(path)) {
                    // Extensions are matched case-sensitively on the resolved path, so "photo.JPG"
                    // falls through to the plain-file branch.
                    if (path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("jpg")) {//表示发送图片
                        sendType = IMAGE_PREVIEW;
                        sendMessage = new ImageMessage(path, true);
                        if (TIMConversationType.C2C.equals(type)) {
                            pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                        }else {
                            mPresenter.sendMessage(sendMessage.getMessage());
                        }
                    }  else if (path.endsWith("mp4") ||
                            path.endsWith("rmvb") ||
                            path.endsWith("3gp") ||
                            path.endsWith("avi") ||
                            path.endsWith("wmv") ||
                            path.endsWith("asf") ||
                            path.endsWith("mkv")) {
                        //显示小视频,发送小视频
                        sendType = VIDEO_CODE;
                        //判断视频文件大小是否大于28m
                        try {
                            // Same 28 MB check as the capture branch: a formatted size above 28
                            // cancels the send.
                            long longSize = FileUtil.getFileSizes(new File(path));
                            Log.e("VIDEO_CODE","longSize="+longSize);
                            String formatSize = FileUtil.FormentFileToMSize(longSize);
                            Log.e("VIDEO_CODE","formatSize="+formatSize);
                            double size =Double.parseDouble(formatSize.replace("M",""));
                            if (size>28){
                                ToastUtils.show("无法发送,文件过大");
                                return;
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendMessage = new VideoMessage(path, VideoMessage.TYPE_PATH);
                        if (TIMConversationType.C2C.equals(type)) {
                            pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                        }else {
                            mPresenter.sendMessage(sendMessage.getMessage());
                        }
                    } else {
                        // The path is resolved again from the Uri and then sent as a generic file
                        // under sendFile's 10 MB limit.
                        sendFile(FileUtil.getFilePath(this, data.getData()));
                    }
                }
            }
        } else if (requestCode == IMAGE_PREVIEW) {
            if (resultCode == RESULT_OK) {
                // The preview screen returns the final path and whether the original image was
                // chosen. isOri is passed on to ImageMessage.
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                File file = new File(path);
                if (file.exists() && file.length() > 0) {
                    // 10 * 1024 * 1024 = 10,485,760 bytes is the image limit. Empty or missing
                    // files get the not-exist toast instead.
                    if (file.length() > 10 * 1024 * 1024) {
                        Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                    } else {
                        sendType = IMAGE_PREVIEW;
                        sendMessage = new ImageMessage(path, isOri);
                        if (TIMConversationType.C2C.equals(type)) {
                            pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                            mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                        }else {
                            mPresenter.sendMessage(sendMessage.getMessage());
                        }

                    }
                } else {
                    Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == SEND_LOCATION) {
            if (resultCode == RESULT_OK && data != null) {
                String address = data.getStringExtra("address");
                // Latitude and longitude fall back to 0 when the location screen leaves them out.
                double la = data.getDoubleExtra("latitude", 0);
                double lg = data.getDoubleExtra("longitude", 0);
                sendType = SEND_LOCATION;
                sendMessage = new LocationMessage(la, lg, address);
                if (TIMConversationType.C2C.equals(type)) {
                    pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                    mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                }else {
                    mPresenter.sendMessage(sendMessage.getMessage());
                }

            }
        }else if (requestCode == REQUEST_TODETAIL){
            // The person settings screen returns RESULT_OK to close this chat as well.
            if (resultCode == RESULT_OK) {
                finish();
            }
        }else if (requestCode == REQUEST_TO_GROUP_DETAIL) {
            if (resultCode == RESULT_OK && data != null) {
                // The group settings screen can ask to clear the shown messages, to close the
                // chat, or both. Both flags default to false.
                boolean isEmpty = data.getBooleanExtra("isEmpty", false);
                if (isEmpty) {
                    messageList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                boolean isExit = data.getBooleanExtra("isExit", false);
                if (isExit) {
                    finish();
                }
            }
        } else if (requestCode == VIDEO_CODE){
            if (resultCode == RESULT_OK && data != null) {
                //获取到返回视频的路径（Uri path）
                //兼容4.4及以上
                Uri uri = data.getData();
                // Resolves the picked video's content Uri to a file path before the same 28 MB
                // check.
                String path = UriUtils.getPath(this, uri);
                //图片视频文件限制28m
                try {
                    long longSize = FileUtil.getFileSizes(new File(path));
                    Log.e("VIDEO_CODE","longSize="+longSize);
                    String formatSize = FileUtil.FormentFileToMSize(longSize);
                    Log.e("VIDEO_CODE","formatSize="+formatSize);
                    double size =Double.parseDouble(formatSize.replace("M",""));
                    if (size>28){
                        ToastUtils.show("无法发送,文件过大");
                        return;
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

                sendType = VIDEO_CODE;
                sendMessage = new VideoMessage(path, VideoMessage.TYPE_PATH);
                if (TIMConversationType.C2C.equals(type)) {
                    pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                    mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                }else {
                    mPresenter.sendMessage(sendMessage.getMessage());
                }

            }
        }else if (requestCode == ChatInput.REQUEST_REMIND){
            if (resultCode == RESULT_OK && data != null) {
                GroupMemberBean memberBean = (GroupMemberBean) data.getSerializableExtra("data");
                if (memberBean != null) {
                    // The member is recorded for sendText. The name plus a trailing space is
                    // appended in red, and that space is what the mention pattern in sendText
                    // needs. Example: for text "hi @" and name "Ann" the span covers positions 4
                    // to 8 of "hi @Ann ".
                    remindMemberBeanList.add(memberBean);
                    StringBuffer  buffer = new StringBuffer();

                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append(input.getText());
                    stringBuilder.append(memberBean.getName()).append(" ");
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.RED), input.getText().length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    input.setText(stringBuilder);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard after the selection screen closes.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * A path that could not be resolved is ignored and opens no preview.
     */
    private void showImagePreview(String path) {
        if (path == null) return;
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, IMAGE_PREVIEW);
    }

    /**
     * Checked again for existence and the 10 MB limit. A null path does nothing.
     */
    private void sendFile(String path) {
        if (path == null) return;
        File file = new File(path);
        if (file.exists()) {
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
            } else {
                sendType = FILE_CODE;
                sendMessage = new FileMessage(path);
                if (TIMConversationType.C2C.equals(type)) {
                    pendingSends.add(new ChatEventType(sendType, identify, sendMessage.getMessage()));
                    mPresent.juadeFriend(CacheUtils.getString("user_id", ""), identify);
                }else {
                    mPresenter.sendMessage(sendMessage.getMessage());
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPresenter(ChatContract.Present presenter) {

    }

    /**
     * Stops the presenter first, then closes the contact database if loadData opened it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
        if (messageDBHelper != null) {
            messageDBHelper.closeDB();
        }
    }
    /**
     * Last step of every one-to-one send. Only text clears the input here, because the text path
     * left it filled while the friend check was running.
     */
    public void sendMsg(ChatEventType eventType){
        if (eventType.getType() == TEXT_CODE){//消息在发
            input.setText("");
        }
        mPresenter.sendMessage(eventType.getMessage());
    }
    /**
     * Events reach every registered subscriber, so one is acted on only in a C2C chat whose
     * identify equals the event's identify.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatEventType eventType) {

        if (eventType != null &&  (TIMConversationType.C2C.equals(type) && identify.equals(eventType.getIdentify()))) {
            sendMsg(eventType);
        }

    }
    /**
     * Shown when the friend check fails. The typed text is sent as the remark, with an empty word,
     * and the waiting message was already taken from the queue, so it is not sent.
     */
    public void showCheckDialog(){
        dialogUtil = new DialogUtil(ChatActivity.this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.chat_set_verify);
        dialogUtil.getMessage().setText(R.string.chat_set_verify_hint);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getInputEt().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtil.dismiss();
                    }
                });

        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestFriend(
                                String.valueOf(MyApplication.getInstance().id),
                                identify, "", dialogUtil.getInputEt().getText().toString());

                        dialogUtil.dismiss();
                    }
                });
        dialogUtil.show();
    }

    @Override
    public void juadeFriendError(String errMsg, int code) {
        ToastUtils.show(errMsg);
        // A failed send check drops its waiting send. After an error, the next result is treated
        // as a send check rather than a title update.
        if (isFirst) {
            pendingSends.poll();
        }
        isFirst = true;
    }

    /**
     * Set to false in loadData before the first check, and set to true by the first result or by
     * any error.
     */
    public boolean isFirst = false;
    @Override
    public void juadeFriendSuccess(JuadeFriendBean data) {
        // The first call after loadData sets the title to the name plus the appellative, or "(好友)"
        // when there is none. Every later call decides whether the oldest waiting send may go out.
        if (!isFirst) {
            String mAppellative = data.getAppellative();
            String name = data.getName();
            StringBuffer buffer = new StringBuffer();
            buffer.append(name);
            if (!TextUtils.isEmpty(mAppellative)) {
                buffer.append("(").append(mAppellative).append(")");
            }else {
                buffer.append("(好友)");
            }
            title.setTitleText(buffer.toString());
            isFirst = true;
        }else {
            // The oldest entry is taken before the friend test, so a non-friend result also
            // removes it.
            ChatEventType pending = pendingSends.poll();
            if (data.isFriend() || data.isRelative()) {
                // Red packets open the send screen instead of sending a message, so their entry
                // holds no message.
                if (pending.getType() == REDPACKET_CODE) {
                    SendRedPacketActivity.startActivity(mContext, identify, type);
                }else {
                    EventBus.getDefault().post(pending);
                }
            }else {
                showCheckDialog();
            }
        }
    }

    /**
     * Returning true asks the base activity to deliver EventCenter events to eventBusArrived.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Event code 7 with a SendRedPacketBean for this identify builds the red packet message from
     * the bean and sends it straight to mPresenter, skipping the friend check. Code 17 refreshes
     * the rows, code 18 sets the title to the event's string, and code 26 closes the screen.
     */
    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (eventCenter.getEventCode() == 7) {
            if (eventCenter.getData() instanceof SendRedPacketBean
                    && identify.equals(((SendRedPacketBean) eventCenter.getData()).identify)) {
                SendRedPacketBean sendRedPacketBean = (SendRedPacketBean) eventCenter.getData();
                Bundle bundle = new Bundle();
                bundle.putString("msg", sendRedPacketBean.desc);
                bundle.putString("identify", sendRedPacketBean.identify);
                bundle.putString("redPacketId", sendRedPacketBean.redPacketId);
                bundle.putInt("conversationType", sendRedPacketBean.type);

                sendMessage = new CustomMessage(bundle, CustomMessage.CustomType.TYPE_RED_PACKET);
                mPresenter.sendMessage(sendMessage.getMessage());
            }
        }else if (eventCenter.getEventCode() == 17) {
            mAdapter.notifyDataSetChanged();
        }else if (eventCenter.getEventCode() == 18) {
            String groupName = (String)eventCenter.getData();
            title.setTitleText(groupName);
        }else if (eventCenter.getEventCode() == 26) {
            finish();
        }
    }


    /**
     * 权限回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A denial for any of the four requests only shows
        // a toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意权限
            // Each grant opens the same screen with the same request code and extras as the
            // matching send method, so its result goes through the usual onActivityResult branch.
            if (requestCode == REQUEST_TO_PHOTO) {
                RecorderVideosActivity.startActivityForResult(ChatActivity.this,
                        "type_all", CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
            }else if (requestCode == REQUEST_TO_IMAGE) {
                Intent intent_album = new Intent(Intent.ACTION_GET_CONTENT);
                intent_album.setType("image/*");  //"image/*"指定为图片
                startActivityForResult(intent_album, IMAGE_STORE);
            }else if (requestCode == REQUEST_TO_LOCATION) {
                Intent intent = new Intent(this, LocationDetailActivity.class);
                intent.putExtra("type", LocationDetailActivity.TYPE_SEND);
                startActivityForResult(intent, SEND_LOCATION);
            }else if (requestCode == REQUEST_TO_VIDEO) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, VIDEO_CODE);
            }
        }else {
            ToastUtils.show(R.string.no_permission_to_use);
        }
    }
}
