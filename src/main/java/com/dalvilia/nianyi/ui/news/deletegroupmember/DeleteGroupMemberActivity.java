/*
 * Shows a picker for group members, used either to invite people into a group or to remove
 * existing members, depending on the "type" extra. loadData reads the group id and type, builds
 * the list around the shared mDataList, and asks the presenter for data. The presenter answers
 * through the success callbacks, which feed initListView. That method tags each bean with a first
 * letter, sorts the list and refreshes the rows. Taps toggle beans into mSelectList, and the
 * confirm button sends their ids to the IM SDK, then toasts, posts an event and closes on success.
 */
package com.dalvilia.nianyi.ui.news.deletegroupmember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.news.creategroup.ChooseGroupMemberAdapter;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.creategroup.GroupPinyinComparator;
import com.dalvilia.nianyi.ui.news.creategroup.TitleGroupItemDecoration;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：群聊中添加、删除成员
 */

public class DeleteGroupMemberActivity extends BaseActivity implements DeleteGroupMemberContract.View {
    /**
     * These are the two values accepted for the "type" extra. Any other value, including the
     * default 0, matches neither branch, so no title is set, nothing is fetched and confirm does
     * nothing.
     */
    public static final int TYPE_ADD = 1001;
    public static final int TYPE_DELETE = 2001;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.contacts_lv)
    RecyclerView contactsLv;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    private GroupPinyinComparator mComparator;
    /**
     * The same list object is handed to the adapter and the title decoration, so row positions
     * index straight into it.
     */
    private List<GroupMemberBean> mDataList;
    private ChooseGroupMemberAdapter mAdapter;
    private LinearLayoutManager mManager;
    private TitleGroupItemDecoration mDecoration;
    /**
     * Holds the beans the user has ticked, in tap order. The confirm button turns each one into
     * its user id string.
     */
    private List<GroupMemberBean> mSelectList;
    private int userId = 0;
    private String mGroupId;
    private DeleteGroupMemberContract.Present mPresent;
    private int mType;

    /**
     * Passes no extras, so mGroupId is null and mType falls back to 0, and neither mode branch
     * runs.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DeleteGroupMemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * The "groupId" and "type" keys must match the ones read in loadData.
     */
    public static void startActivity(Context context, int type, String groupId) {
        Intent intent = new Intent(context, DeleteGroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void initVariables() {
        // The presenter gets this activity as its view, so fetch results come back through the
        // four callbacks at the end of the class.
        mPresent = new DeleteGroupMemberPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_delete_group_member;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mGroupId = getIntent().getStringExtra("groupId");
        mType = getIntent().getIntExtra("type", 0);
        if (mType == TYPE_ADD) {
            myToolBar.setTitle(R.string.delete_group_title_add);
        } else if (mType == TYPE_DELETE) {
            myToolBar.setTitle(R.string.delete_group_title_delete);
        }
        // The confirm label is the same in both modes.
        myToolBar.setRightTvText(R.string.delete_group_confirm);
        mComparator = new GroupPinyinComparator();
        //初始化
        mDataList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        contactsLv.setLayoutManager(mManager);
        mAdapter = new ChooseGroupMemberAdapter(this, mDataList);
        contactsLv.setAdapter(mAdapter);
        //字母分组标题
        mDecoration = new TitleGroupItemDecoration(this, mDataList);
        contactsLv.addItemDecoration(mDecoration);
        contactsLv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        initListener();
        // The fetch starts last, after the adapter, list and listeners exist, so the result
        // callbacks find everything ready.
        if (mType == TYPE_ADD) {
            mPresent.getInviteMember(mGroupId);
        } else if (mType == TYPE_DELETE) {
            mPresent.getGroupMembers(mGroupId);
        }
    }

    public void initListener() {
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are built from the selection at click time. An empty selection still sends
                // an empty list.
                if (mType == TYPE_ADD) {
                    List<String> members = new ArrayList<>();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        members.add(String.valueOf(mSelectList.get(i).getUserId()));
                    }
                    // On error the call only logs, so the screen stays open with the selection
                    // kept.
                    TIMGroupManagerExt.getInstance().inviteGroupMember(mGroupId, members, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                        @Override
                        public void onError(int i, String s) {
                            Log.e("inviteGroupMember", "inviteGroupMember error code=" + i + " msg=" + s);
                        }

                        @Override
                        public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                            Log.e("inviteGroupMember", "inviteGroupMember onSuccess ");
                            ToastUtils.show(R.string.delete_group_invite_success);
                            // Posts an EventCenter with code 6 on the default EventBus for
                            // subscribers elsewhere, then closes the screen.
                            EventBus.getDefault().post(new EventCenter<Object>(6));
                            finish();
                        }
                    });
                } else if (mType == TYPE_DELETE) {
                    List<String> members = new ArrayList<>();
                    for (int i = 0; i < mSelectList.size(); i++) {
                        members.add(String.valueOf(mSelectList.get(i).getUserId()));
                    }
                    // Delete wraps the group id and the id list in a DeleteMemberParam rather than
                    // passing them separately.
                    TIMGroupManagerExt.DeleteMemberParam param = new TIMGroupManagerExt.DeleteMemberParam(mGroupId, members);
                    TIMGroupManagerExt.getInstance().deleteGroupMember(param, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                        @Override
                        public void onError(int i, String s) {
                            Log.e("deleteGroupMember", "deleteGroupMember error code=" + i + " msg=" + s);
                        }

                        @Override
                        public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                            Log.e("deleteGroupMember", "deleteGroupMember onSuccess ");
                            ToastUtils.show(R.string.delete_group_delete_success);
                            EventBus.getDefault().post(new EventCenter<Object>(6));
                            finish();
                        }
                    });
                }
            }
        });
        sideBar.setOnSelectListener(new SideBar.OnSelectListener() {
            @Override
            public void onSelect(String letter) {
                if (!TextUtils.isEmpty(letter)) {
                    // Maps the letter's first char to the first row of that group. A result of -1
                    // means no member has that letter, so nothing scrolls. Offset 0 puts the row
                    // at the top.
                    int position = mAdapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onMoveUp(String letter) {
                // Dragging along the side bar scrolls the same way as tapping a letter.
                if (!TextUtils.isEmpty(letter)) {
                    int position = mAdapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });

        mAdapter.setClickListener(new ChooseGroupMemberAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // isSelected, keyed by row position, holds the tick state. Flipping it and
                // notifying that row redraws it, while the bean is added to or removed from
                // mSelectList so both stay in step.
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    mSelectList.add(mDataList.get(position));
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    mSelectList.remove(mDataList.get(position));
                }
                for (int i = 0; i < mSelectList.size(); i++) {
                    Log.e("onItemClick", mSelectList.get(i).getName());
                }
            }
        });
    }

    /**
     * A null or empty list only shows a toast and returns, leaving the current rows unchanged.
     */
    public void initListView(List<GroupMemberBean> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.show(R.string.create_group_no_friend);
            return;
        }
        for (GroupMemberBean dataBean : list) {
            String name = dataBean.getName();
            //取首字母
            String pingYin = PinyinUtils.getPingYin(name);
            // For example, pinyin "li" gives "L", and an empty pinyin gives "#".
            String sortString = TextUtils.isEmpty(pingYin) ? "#" : pingYin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                dataBean.setLetters(sortString.toUpperCase());
            } else {
                dataBean.setLetters("#");
            }
        }
        //使用Collections的sort方法进行排序
        Collections.sort(list, mComparator);
        //更新数据
        mDataList.clear();
        mDataList.addAll(list);
        //初始化
        mAdapter.init();
        //通知列表更新数据
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(DeleteGroupMemberContract.Present presenter) {

    }

    @Override
    public void getInviteMemberError(String errMsg) {
        // Fetch errors are shown to the user as the presenter's message.
        ToastUtils.show(errMsg);
    }

    @Override
    public void getInviteMemberSuccess(List<GroupMemberBean> data) {
        initListView(data);
    }

    @Override
    public void getGroupMembersError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getGroupMembersSuccess(List<GroupMemberBean> data) {
        // Both modes share initListView, so they sort and display the same way.
        initListView(data);
    }
}
