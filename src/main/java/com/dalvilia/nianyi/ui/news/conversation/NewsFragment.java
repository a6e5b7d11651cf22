/*
 * Shows the messaging tab's conversation list, using mConversationList as one shared list that
 * ConversationAdapter renders and that the presenter callbacks edit in place. loadData builds the
 * adapter, the two database helpers and two presenters, and asks ConversationPresenter for
 * conversations. It then wires the listeners, so initListener must run after the adapter exists.
 * initView(List), updateMessage, removeConversation and onGetGroupManageLastMessage add, replace
 * or drop rows. refresh then merges stick and disturbing flags from the local database, sorts,
 * switches between the list and the empty add-friend panel, and fetches group and user profiles to
 * fill in names and avatars.
 */
package com.dalvilia.nianyi.ui.news.conversation;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imcore.Elem;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleKnowActivity;
import com.dalvilia.nianyi.ui.news.addfriend.AddFriendChooseWayActivity;
import com.dalvilia.nianyi.ui.news.contact.ContactActivity;
import com.dalvilia.nianyi.ui.news.creategroup.CreateGroupActivity;
import com.dalvilia.nianyi.ui.news.im.conversation.Conversation;
import com.dalvilia.nianyi.ui.news.im.conversation.CustomConversation;
import com.dalvilia.nianyi.ui.news.im.conversation.GroupManageConversation;
import com.dalvilia.nianyi.ui.news.im.conversation.NomalConversation;
import com.dalvilia.nianyi.ui.news.im.db.ConversationManageDBHelper;
import com.dalvilia.nianyi.ui.news.im.db.MessageDBHelper;
import com.dalvilia.nianyi.ui.news.im.entity.ConversationManageBean;
import com.dalvilia.nianyi.ui.news.im.entity.MessageContactBean;
import com.dalvilia.nianyi.ui.news.im.message.CustomMessage;
import com.dalvilia.nianyi.ui.news.im.message.MessageFactory;
import com.dalvilia.nianyi.ui.news.im.presenter.ConversationPresenter;
import com.dalvilia.nianyi.ui.news.im.presenter.GroupManagerPresenter;
import com.dalvilia.nianyi.ui.news.im.view.ConversationView;
import com.dalvilia.nianyi.ui.news.im.view.GroupManageMessageView;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both presenter view interfaces, so ConversationPresenter and GroupManagerPresenter
 * deliver their results straight into this fragment's callbacks.
 */
public class NewsFragment extends BaseFragment implements GroupManageMessageView, ConversationView {
    /**
     * The adapter holds this same list object, which is only cleared, added to, removed from or
     * sorted and never reassigned. Every edit therefore has to be followed by a notify call on
     * conversationAdapter.
     */
    private List<Conversation> mConversationList = new LinkedList<>();
    private ConversationAdapter conversationAdapter;
    private ConversationPresenter presenter;
    private GroupManagerPresenter groupManagerPresenter;
    /**
     * Created by the first group-management callback and kept across initView rebuilds, which put
     * it back at the head of the list before the SDK conversations.
     */
    private GroupManageConversation groupManageConversation;
    private MessageDBHelper messageDBHelper;
    private ConversationManageDBHelper conversationManageDBHelper;
    Unbinder unbinder;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.recycler_conversation)
    RecyclerView recyclerConversation;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the peer ids of the C2C and group conversations collected by the most recent
     * initView(List) call.
     */
    private List<String> groupList;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.ll_add_friend)
    LinearLayout llAddFriend;
    @BindView(R.id.rel_possible)
    RelativeLayout relPossible;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.iv_create_group)
    ImageView ivCreateGroup;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void initView(View view) {
        // On KitKat and newer the root gets top padding equal to the status bar height, so the
        // title row starts below the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT){
            llRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    //重新登录IM
    public void reLoginIm() {
        // Acts only when the IM SDK reports no logged-in user. A signature cached under
        // user_im_sign is reused for loginIm; otherwise getImSign is called.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            if (!TextUtils.isEmpty(CacheUtils.getString("user_im_sign", ""))) {
                loginIm(CacheUtils.getString("user_im_sign", ""));
            } else {
                getImSign();
            }
        }
    }

    public void initListener() {

        // Pull to refresh logs back in if needed and requests conversations again. It then closes
        // the refresh indicator at once, without waiting for the presenter's initView callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Log.e("onRefresh", "onRefresh");
                reLoginIm();
                presenter.getConversation();
                refreshlayout.finishRefresh();
            }
        });
        conversationAdapter.setOnItemClickListener(new ConversationAdapter.OnItemClickListener() {
                                                       @Override
                                                       public void onItemClick(int position) {
                                                           // Navigation runs first. For the group-management
                                                           // row, the latest pendency item is then requested
                                                           // again, so onGetGroupManageLastMessage updates that
                                                           // row and its unread count.
                                                           mConversationList.get(position).navToDetail(getActivity());

                                                           if (mConversationList.get(position) instanceof GroupManageConversation) {
                                                               groupManagerPresenter.getGroupManageLastMessage();
                                                           }
                                                       }


                                                       @Override
                                                       public void onDeleteItem(int position) {

                                                           // Only NomalConversation and CustomConversation rows
                                                           // are deleted here, through the presenter by type
                                                           // and identify. The whole list is then reloaded from
                                                           // the SDK rather than the row being removed locally,
                                                           // and any other row type is left in place.
                                                           Conversation conversation
                                                                   = mConversationList.get(position);

                                                           if (conversation instanceof NomalConversation) {

                                                               NomalConversation nomalConversation = (NomalConversation) conversation;

                                                               presenter.delConversation(nomalConversation.getType(), nomalConversation.getIdentify());

                                                               presenter.getConversation();


                                                           } else if (conversation instanceof CustomConversation) {

                                                               CustomConversation customConversation = (CustomConversation) conversation;

                                                               presenter.delConversation(customConversation.getType(), customConversation.getIdentify());

                                                               presenter.getConversation();

                                                           }

                                                       }
                                                   }


        );

    }


    @Override
    public void loadData() {

        // The adapter receives the live list, so later in-place edits need only a notify call.
        conversationAdapter = new ConversationAdapter(mActivity, mConversationList);
        recyclerConversation.setAdapter(conversationAdapter);
        recyclerConversation.setLayoutManager(new LinearLayoutManager(mActivity));

        messageDBHelper = new MessageDBHelper(mActivity);
        conversationManageDBHelper = new ConversationManageDBHelper(mActivity);


        groupManagerPresenter = new GroupManagerPresenter(this);
        // The adapter must already exist when getConversation runs, because the presenter's
        // callbacks notify conversationAdapter.
        presenter = new ConversationPresenter(this);

        presenter.getConversation();
        registerForContextMenu(recyclerConversation);
        // Runs last because it sets a listener on conversationAdapter, which would still be null
        // if this were called earlier.
        initListener();
    }

    /**
     * 群管理消息通知，如申请加群消息
     *
     * @param message
     */
    @Override
    public void onGetGroupManageLastMessage(TIMGroupPendencyItem message, long unreadCount) {

        // Only one group-management row is ever created and added. Later calls swap its last
        // pendency item, so the row never appears twice, and the unread count is set on every
        // call, including the first.
        if (groupManageConversation == null) {
            groupManageConversation = new GroupManageConversation(message);
            mConversationList.add(groupManageConversation);
        } else {
            groupManageConversation.setLastMessage(message);
        }
        groupManageConversation.setUnreadCount(unreadCount);
        Collections.sort(mConversationList);
        refresh();

    }

    /**
     * 获取群的申请信息
     *
     * @param message
     */
    @Override
    public void onGetGroupManageMessage(List<TIMGroupPendencyItem> message) {

        if (message != null) {
            message.size();
        }
    }


    /**
     * 初始化会话列表
     *
     * @param conversationList
     */
    @Override
    public void initView(List<TIMConversation> conversationList) {

        // Rebuilds the list from scratch. The group-management row, if there is one, goes back
        // first, followed by one NomalConversation for each C2C or Group conversation; every other
        // conversation type is dropped.
        mConversationList.clear();
        if (groupManageConversation != null) {
            mConversationList.add(groupManageConversation);
        }
        groupList = new ArrayList<>();

        for (TIMConversation item : conversationList) {

            switch (item.getType()) {
                case C2C:
                case Group:
                    mConversationList.add(new NomalConversation(item));

                    groupList.add(item.getPeer());
                    break;
                default:
                    break;
            }

        }
        // Only an empty result notifies the adapter here. A non-empty list reaches the adapter
        // through the next refresh call.
        if (mConversationList.size() == 0) {

            conversationAdapter.notifyDataSetChanged();
        }

        //显示不同的UI
        if (mConversationList != null && mConversationList.size() > 0) {
            // A non-empty list hides the add-friend prompt and shows the recycler, and an empty
            // list does the opposite. The same switch is repeated in removeConversation, refresh
            // and onContextItemSelected.
            llAddFriend.setVisibility(View.GONE);
            recyclerConversation.setVisibility(View.VISIBLE);
        } else {

            llAddFriend.setVisibility(View.VISIBLE);
            recyclerConversation.setVisibility(View.GONE);

        }
    }

    /**
     * 有新消息到来，调用refresh刷新界面
     */
    @Override
    public void updateMessage(TIMMessage message) {

        Log.e("isdelete", "updateMessage  new Message");
        // A null message only redraws the current rows and leaves the list unchanged.
        if (message == null) {
            conversationAdapter.notifyDataSetChanged();

            return;
        }

        // Created here in case updateMessage arrives before loadData has built the helper.
        if (conversationManageDBHelper == null) {
            conversationManageDBHelper = new ConversationManageDBHelper(mActivity);
        }


        //系统消息
        if (message.getConversation().getType() == TIMConversationType.System) {

            // Group reports of type 4 or 5 remove that group's row. Any failure while reading the
            // first element is logged and ignored, and the group-management row is queried again
            // in every case.
            try {
                //群报告类型为4或5时移除对应的群会话
                Elem elem = message.getMsg().getElem(0);
                if (elem.getGroup_report().getType() == 4 || elem.getGroup_report().getType() == 5) {
                    String groupId = elem.getGroup_report().getGroup();

                    removeConversation(groupId);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            groupManagerPresenter.getGroupManageLastMessage();
        } else {

            // Custom messages whose custom type is red_packet, remind, EIMAMSG_FaceCustom or
            // red_packet_notify fall through to the normal-conversation path below. Every other
            // custom message is handled in this branch, which always returns early.
            if (MessageFactory.getMessage(message) instanceof CustomMessage) {

                CustomMessage customMessage = ((CustomMessage) MessageFactory.getMessage(message));

                if ("red_packet".equals(customMessage.getCustomType()) || "remind".equals(customMessage.getCustomType()) || "EIMAMSG_FaceCustom".equals(customMessage.getCustomType()) || "red_packet_notify".equals(customMessage.getCustomType())) {

                } else {

                    try {
                        // A non-empty userAction ends handling without touching the list, and a
                        // type of "0" broadcasts the UserDetailDataActivity.UpdateReply action. A
                        // JSON parse failure is only logged, and the message still becomes a
                        // CustomConversation.
                        JSONObject jsnObj = new JSONObject(customMessage.getData());


                        if (!TextUtils.isEmpty(jsnObj.optString("userAction"))) {
                            return;
                        }

                        switch (jsnObj.optString("type")) {
                            case "0":
                                Intent intent = new Intent();
                                intent.setAction("UserDetailDataActivity.UpdateReply");

                                if (mActivity != null) {
                                    mActivity.sendBroadcast(intent);
                                }

                                break;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Any row with the same identify is removed and a new CustomConversation is
                    // appended, so the old object is replaced rather than updated. Breaking right
                    // after the remove stops the for-each loop from continuing over a list it has
                    // just changed.
                    CustomConversation customConversation = new CustomConversation(message.getConversation());

                    for (Conversation c : mConversationList) {

                        if (!customConversation.getIdentify().equals(c.getIdentify())) {


                        } else {
                            mConversationList.remove(c);
                            break;
                        }
                    }


                    customConversation.setLastMessage(MessageFactory.getMessage(message));
                    mConversationList.add(customConversation);


                    // The first time an identify is seen it gets a ConversationManageBean row,
                    // which refresh later reads to apply its stick and disturbing flags.
                    ConversationManageBean bean1 = conversationManageDBHelper.queryByIdentify(customConversation.getIdentify());
                    if (bean1 == null) {
                        ConversationManageBean bean = new ConversationManageBean();
                        bean.setIdentify(customConversation.getIdentify());
                        conversationManageDBHelper.save(bean);
                    }
                    refresh();

                    return;
                }
            }

            // Rows are matched with NomalConversation.equals. On a match the existing object is
            // reused, so only its last message changes. For example, a second message in chat A
            // removes A's row, updates that same object and appends it again, and refresh's sort
            // then decides where it appears.
            NomalConversation nomalConversation = new NomalConversation(message.getConversation());

            for (Conversation c : mConversationList) {


                if (nomalConversation.equals(c)) {
                    nomalConversation = (NomalConversation) c;
                    mConversationList.remove(c);
                    break;
                }
            }
            nomalConversation.setLastMessage(MessageFactory.getMessage(message));
            mConversationList.add(nomalConversation);


            // For group chats, as many messages as getUnreadMessageNum reports are fetched. Each
            // is scanned for a custom element whose JSON type is remind, whose target equals the
            // cached user_id and whose message is still unread, and such an element marks the row
            // with setHasRemind(true). This callback may run after refresh below has already drawn
            // the row.
            if (nomalConversation.getType() == TIMConversationType.Group) {
                TIMConversationExt timConversationExt = new TIMConversationExt(message.getConversation());
                // An effectively final copy is needed for the anonymous callback, because
                // nomalConversation is reassigned in the loop above.
                NomalConversation finalConversation = nomalConversation;
                timConversationExt.getMessage((int) timConversationExt.getUnreadMessageNum(), null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        if (timMessages != null && timMessages.size() > 0) {
                            for (int i = 0; i < timMessages.size(); i++) {

                                TIMMessage timMessage = timMessages.get(i);
                                for (int j = 0; j < timMessage.getElementCount(); j++) {
                                    TIMElem elem = timMessage.getElement(j);
                                    if (elem instanceof TIMCustomElem) {

                                        TIMCustomElem customElem = (TIMCustomElem) elem;
                                        try {
                                            JSONObject jsnObfromIm = new JSONObject(new String(customElem.getData()));

                                            if (jsnObfromIm.optString("type").equals("remind")) {

                                                TIMMessageExt messageExt = new TIMMessageExt(timMessage);
                                                if (!messageExt.isRead() && jsnObfromIm.optString("target").equals(CacheUtils.getString("user_id", ""))) {
                                                    finalConversation.setHasRemind(true);
                                                    // This break leaves only the element loop, so the
                                                    // remaining messages are still scanned.
                                                    break;
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            }
                        }

                    }
                });
            }


            // Same first-seen registration as for custom conversations above, so refresh can find
            // flags for this identify.
            ConversationManageBean bean1 = conversationManageDBHelper.queryByIdentify(nomalConversation.getIdentify());
            if (bean1 == null) {
                ConversationManageBean bean = new ConversationManageBean();
                bean.setIdentify(nomalConversation.getIdentify());
                conversationManageDBHelper.save(bean);
            }
            refresh();


        }


    }

    @Override
    public void updateFriendshipMessage() {


    }

    /**
     * 移除指定会话
     */
    @Override
    public void removeConversation(String groupId) {

        // The iterator allows removal during the loop. Only the first row whose identify equals
        // groupId is deleted through the presenter and removed from the list. The result of
        // delConversation is only logged, so the row is removed either way, and with no match the
        // list and views stay as they are.
        Iterator<Conversation> conversationIterator = mConversationList.iterator();
        while (conversationIterator.hasNext()) {

            Conversation conversation = conversationIterator.next();

            if (conversation.getIdentify() != null && conversation.getIdentify().equals(groupId)) {

                boolean isDeleted = presenter.delConversation(conversation.type, groupId);
                Log.e("isdelete", "isdelete=" + isDeleted);

                conversationIterator.remove();
                conversationAdapter.notifyDataSetChanged();

                //显示不同的UI
                if (mConversationList != null && mConversationList.size() > 0) {
                    llAddFriend.setVisibility(View.GONE);
                    recyclerConversation.setVisibility(View.VISIBLE);
                } else {

                    llAddFriend.setVisibility(View.VISIBLE);
                    recyclerConversation.setVisibility(View.GONE);

                }
                break;
            }
        }
    }

    @Override
    public void updateGroupInfo(TIMGroupCacheInfo gorupCacheInfo) {
        // Redraws the whole list once if any row belongs to the updated group. The list itself is
        // not changed here.
        for (Conversation conversation : mConversationList) {
            if (conversation.getIdentify() != null && conversation.getIdentify().equals(gorupCacheInfo.getGroupInfo().getGroupId())) {

                conversationAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh runs on every resume, so database flags, sort order and profile data are read
        // again.
        refresh();
    }

    @Override
    public void refresh() {


        // Both helpers are created here if loadData has not yet built them.
        if (messageDBHelper == null) {
            messageDBHelper = new MessageDBHelper(mActivity);
        }
        if (conversationManageDBHelper == null) {
            conversationManageDBHelper = new ConversationManageDBHelper(mActivity);
        }

        // Every stored bean is compared with every row by identify, and a match copies stick and
        // disturbing onto that row. Rows with no bean keep the flags they already had. This is
        // done before sorting so the sort sees the current values.
        List<ConversationManageBean> conversationManageBeanList = conversationManageDBHelper.queryAll();

        if (conversationManageBeanList != null && conversationManageBeanList.size() > 0) {
            for (Conversation conversation : mConversationList) {
                for (int i1 = 0; i1 < conversationManageBeanList.size(); i1++) {
                    if (conversation.getIdentify().equals(conversationManageBeanList.get(i1).getIdentify())) {
                        conversation.setStick(conversationManageBeanList.get(i1).isStick());
                        conversation.setDisturbing(conversationManageBeanList.get(i1).isDisturbing() ? true : false);
                    }
                }

            }
        }

        // Sorts by Conversation's natural ordering. It runs on every refresh because updateMessage
        // appends changed rows at the end of the list.
        Collections.sort(mConversationList);


        for (int i = 0; i < mConversationList.size(); i++) {
            Conversation conversation = mConversationList.get(i);

        }
        conversationAdapter.notifyDataSetChanged();

        if (llAddFriend != null && recyclerConversation != null) {
            //显示不同的UI
            if (mConversationList != null && mConversationList.size() > 0) {
                llAddFriend.setVisibility(View.GONE);
                recyclerConversation.setVisibility(View.VISIBLE);
            } else {

                llAddFriend.setVisibility(View.VISIBLE);
                recyclerConversation.setVisibility(View.GONE);

            }
        }

        // MainActivity is told whether the total unread count is zero. For example, rows with 0, 3
        // and 0 unread give 3, so false is passed.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).setMsgUnread(getTotalUnreadNum() == 0);
        }


        // The same identify list is sent to both the group-detail query and the user-profile
        // query, so every row is looked up both as a group and as a user.
        List<String> users = new ArrayList<>();
        for (int i = 0; i < mConversationList.size(); i++) {

            users.add(mConversationList.get(i).getIdentify());
        }

        TIMGroupManagerExt.getInstance().getGroupDetailInfo(users, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                List<MessageContactBean> messageContactBeanList = new ArrayList<>();

                // Each returned group is cached as a MessageContactBean, with the group
                // introduction used as both remark and signature. Its face URL, name and nick name
                // are copied onto matching rows, and the adapter is notified once after all groups
                // are merged.
                for (TIMGroupDetailInfo res : timGroupDetailInfos) {
                    MessageContactBean messageContactBean = new MessageContactBean();
                    messageContactBean.setIdentifier(res.getGroupId());
                    messageContactBean.setNickName(res.getGroupName());
                    messageContactBean.setRemark(res.getGroupIntroduction());
                    messageContactBean.setFaceUrl(res.getFaceUrl());
                    messageContactBean.setSelfSignature(res.getGroupIntroduction());
                    messageContactBeanList.add(messageContactBean);
                    for (int i1 = 0; i1 < mConversationList.size(); i1++) {
                        if (mConversationList.get(i1).getIdentify().equals(res.getGroupId())) {
                            mConversationList.get(i1).setFaceUrl(res.getFaceUrl());
                            mConversationList.get(i1).setName(res.getGroupName());
                            mConversationList.get(i1).setNickName(res.getGroupName());
                        }
                    }
                }

                messageDBHelper.save(messageContactBeanList);
                conversationAdapter.notifyDataSetChanged();
                System.gc();
            }
        });

        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {


            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                List<MessageContactBean> messageContactBeanList = new ArrayList<>();
                // Profiles with identifier test are neither cached nor applied. Profile wwkj is
                // cached, but its row keeps its own face and nick name. Unlike the group branch,
                // only the face URL and nick name are copied here, not the name.
                for (TIMUserProfile res : timUserProfiles) {
                    if (!res.getIdentifier().equals("test")) {


                        MessageContactBean messageContactBean = new MessageContactBean();
                        messageContactBean.setIdentifier(res.getIdentifier());
                        messageContactBean.setNickName(res.getNickName());
                        messageContactBean.setRemark(res.getRemark());
                        messageContactBean.setFaceUrl(res.getFaceUrl());
                        messageContactBean.setSelfSignature(res.getSelfSignature());
                        messageContactBeanList.add(messageContactBean);

                        for (int i1 = 0; i1 < mConversationList.size(); i1++) {
                            if (mConversationList.get(i1).getIdentify().equals(res.getIdentifier()) && !res.getIdentifier().equals("wwkj")) {
                                mConversationList.get(i1).setFaceUrl(res.getFaceUrl());
                                mConversationList.get(i1).setNickName(res.getNickName());
                            }
                        }
                    }
                }
                messageDBHelper.save(messageContactBeanList);
                conversationAdapter.notifyDataSetChanged();
                System.gc();
            }
        });

        System.gc();
    }

    /**
     * 创建上下文菜单
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Only NomalConversation rows get the delete item, with id 1. No menu item is added when
        // menuInfo is null.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        if (info == null) {
            return;
        }
        Conversation conversation = mConversationList.get(info.position);
        if (conversation instanceof NomalConversation) {

            menu.add(0, 1, 0, getString(R.string.conversation_del));


        }
    }

    /**
     * 上下文菜单监听器
     *
     * @param item
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The row is cast to NomalConversation, matching the menu built above. Item 1 removes the
        // row locally only when the presenter reports that delConversation succeeded.
        NomalConversation conversation = (NomalConversation) mConversationList.get(info.position);
        int type = item.getItemId();
        switch (type) {
            case 1:
                if (conversation == null) {
                    break;
                }
                if (presenter.delConversation(conversation.getType(), conversation.getIdentify())) {
                    mConversationList.remove(conversation);
                    conversationAdapter.notifyDataSetChanged();

                    //显示不同的UI
                    if (mConversationList != null && mConversationList.size() > 0) {
                        llAddFriend.setVisibility(View.GONE);
                        recyclerConversation.setVisibility(View.VISIBLE);
                    } else {

                        llAddFriend.setVisibility(View.VISIBLE);
                        recyclerConversation.setVisibility(View.GONE);

                    }
                }
                break;
        }
        return super.onContextItemSelected(item);
    }


    /**
     * Sums getUnreadNum over every row, including the group-management row; an empty list gives 0.
     */
    private long getTotalUnreadNum() {
        long count = 0;

        for (Conversation conversation : mConversationList) {
            count += conversation.getUnreadNum();

            if (conversation.getUnreadNum() != 0 && conversation instanceof NomalConversation) {

                NomalConversation nomalConversation = (NomalConversation) conversation;

                if (nomalConversation.getType().equals(TIMConversationType.Group)) {

                }
            }
        }
        return count;
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {

        // Code 2 sets the title to fragment_message and code 3 sets it to
        // fragment_message_not_connect, each skipped when tvTitle is null. Code 4 reloads
        // conversations, and all other codes are ignored.
        if (eventCenter.getEventCode() == 2) {

            if (tvTitle != null) {
                tvTitle.setText(R.string.fragment_message);
            }
        }

        if (eventCenter.getEventCode() == 3) {

            if (tvTitle != null) {
                tvTitle.setText(R.string.fragment_message_not_connect);
            }

        }
        if (eventCenter.getEventCode() == 4) {

            presenter.getConversation();
        }

    }

    @OnClick({R.id.iv_add, R.id.iv_contact, R.id.tv_add_friend, R.id.rel_possible, R.id.iv_create_group, R.id.iv_close, R.id.tv_look})
    public void onViewClicked(View view) {
        // tv_add_friend and iv_add share the add-friend screen. rel_possible and tv_look both open
        // PossibleKnowActivity with the cached user_id, releate_id and releate_name, using 我 when
        // no name is cached. iv_close only hides rel_possible.
        switch (view.getId()) {
            case R.id.tv_add_friend:
            case R.id.iv_add://添加好友

                readyGo(AddFriendChooseWayActivity.class);

                break;
            case R.id.iv_close:

                relPossible.setVisibility(View.GONE);

                break;
            case R.id.iv_contact:
                readyGo(ContactActivity.class);
                break;
            case R.id.iv_create_group:
                readyGo(CreateGroupActivity.class);
                break;

            case R.id.rel_possible:
            case R.id.tv_look:

                PossibleKnowActivity.startActivity(mActivity, CacheUtils.getString("user_id", ""), CacheUtils.getString("releate_id", ""), CacheUtils.getString("releate_name", "我"));

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After the superclass teardown, the conversation presenter is stopped and its field set
        // to null.
        presenter.stop();
        presenter = null;


    }
}
