/*
 * Lets the user pick friends, create a private IM group with them and then open the new group's
 * chat. loadData asks the presenter for candidates, and the success callback passes them to
 * initListView. initListView gives each member a sort letter, sorts the list and hands it to
 * setData. setData builds a fresh adapter and decorations for whichever list is shown, full or
 * search result, and re-ticks members held in mSelectList by matching nxId. The toolbar's confirm
 * button runs createGroup only when at least one member is picked.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMValueCallBack;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.LogUtil;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreateGroupActivity extends BaseActivity implements CreateGroupContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.contacts_lv)
    RecyclerView contactsLv;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    /**
     * Created in initVariables; loadData calls it, so it relies on initVariables having run first.
     */
    private CreateGroupContract.Present mPresent;

    private ChooseGroupMemberAdapter mAdapter;
    private LinearLayoutManager mManager;

    /**
     * mSelectList keeps the picked members across list swaps. mDataList is the full sorted list.
     * mSearchList holds the latest search result and is refilled on each search.
     */
    private List<GroupMemberBean> mSelectList;
    private List<GroupMemberBean> mDataList;
    private List<GroupMemberBean> mSearchList;
    private GroupPinyinComparator mComparator;
    private TitleGroupItemDecoration mDecoration;

    @Override
    protected void initView() {


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.create_group_title);
        myToolBar.setRightTvText(R.string.create_group_confirm);
        initListeners();

        mComparator = new GroupPinyinComparator();
        mDataList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        mSearchList = new ArrayList<>();
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        contactsLv.setLayoutManager(mManager);

        // The list shows empty until createGroupMemberSuccess supplies members.
        setData(mDataList);
        // Requests candidates with an empty group id. The answer arrives through
        // createGroupMemberSuccess or createGroupMemberError.
        mPresent.createGroupMember("");
    }

    public void initListeners() {
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectList != null && mSelectList.size() > 0)
                    createGroup();
                else ToastUtils.show("请选择至少一名群成员");
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionid, KeyEvent keyEvent) {
                // Only the keyboard's search action filters; other actions return false so the
                // system handles them. Matching is a case-sensitive substring test on each name in
                // mDataList, so an empty key keeps every member.
                if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchList.clear();
                    String key = etSearch.getText().toString();
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).getName().contains(key)) {
                            mSearchList.add(mDataList.get(i));
                        }
                    }
                    // Showing the result builds a new adapter, which resets the selection map;
                    // setData then re-ticks members already in mSelectList.
                    setData(mSearchList);
                    return true;
                }
                return false;
            }
        });

        sideBar.setOnSelectListener(new SideBar.OnSelectListener() {
            @Override
            public void onSelect(String letter) {
                if (TextUtils.isEmpty(letter)) {
                    return;
                }
                // The letter is compared with each row's upper-cased first letter. -1 means no row
                // starts with it, and the list is left where it is.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    mManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onMoveUp(String letter) {
                if (TextUtils.isEmpty(letter)) {
                    return;
                }
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    mManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    public void setData(final List<GroupMemberBean> datas) {
        // Each pass removes index 0, so the count taken beforehand is how many to remove. This
        // drops the old section and divider decorations before new ones are added.
        int count = contactsLv.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            contactsLv.removeItemDecorationAt(0);
        }
        // The new adapter's init replaces the static isSelected map with all-false entries sized
        // to datas.
        mAdapter = new ChooseGroupMemberAdapter(this, datas);
        contactsLv.setAdapter(mAdapter);
        mDecoration = new TitleGroupItemDecoration(this, datas);
        contactsLv.addItemDecoration(mDecoration);
        contactsLv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        //已选中的好友
        for (int i = 0; i < mSelectList.size(); i++) {
            for (int j = 0; j < datas.size(); j++) {
                if (datas.get(j).getNxId() == mSelectList.get(i).getNxId()) {
                    ChooseGroupMemberAdapter.isSelected.put(j, true);
                    mAdapter.notifyItemChanged(j);
                }
            }
        }
        mAdapter.setClickListener(new ChooseGroupMemberAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the flag, redraws only that row, and adds the member to mSelectList or
                // removes it.
                if (!ChooseGroupMemberAdapter.isSelected.get(position)) {
                    ChooseGroupMemberAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    mSelectList.add(datas.get(position));
                } else {
                    ChooseGroupMemberAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    mSelectList.remove(datas.get(position));
                }
                for (int i = 0; i < mSelectList.size(); i++) {
                    Log.e("onItemClick", mSelectList.get(i).getName());
                }
            }
        });
    }

    public void initListView(List<GroupMemberBean> list) {
        // An empty or missing result shows a toast and leaves the current list as it is.
        if (list == null || list.size() == 0) {
            ToastUtils.show(R.string.create_group_no_friend);
            return;
        }
        for (GroupMemberBean dataBean : list) {
            // The sort letter is the upper-cased first pinyin character if it is A–Z, otherwise
            // '#'. For example, pinyin starting with 'z' gives 'Z', and empty pinyin or pinyin
            // starting with a digit gives '#'.
            String pinyin = PinyinUtils.getPingYin(dataBean.getName());
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                dataBean.setLetters(sortString.toUpperCase());
            } else {
                dataBean.setLetters("#");
            }
        }

        // Sorting groups rows by letter, so getPositionForSection's first match is the head of a
        // group.
        Collections.sort(list, mComparator);

        // mDataList is refilled in place rather than replaced, keeping the same list object.
        mDataList.clear();
        mDataList.addAll(list);
        setData(mDataList);

    }

    public void createGroup() {
        // The group name is the selected names joined by '、' with the last separator removed, then
        // passed through subStringByBytes with 30. For example, picks A and B build "A、B、", which
        // becomes "A、B".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mSelectList.size(); i++) {
            stringBuffer.append(mSelectList.get(i).getName()).append("、");
        }
        stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
        // "Private" is the group type passed to the SDK's CreateGroupParam together with the name.
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Private",
                StrUtils.subStringByBytes(stringBuffer.toString(), 30));

        List<TIMGroupMemberInfo> info = new ArrayList<>();
        for (int i = 0; i < mSelectList.size(); i++) {
            // Each member is added by userId with the Normal role.
            TIMGroupMemberInfo member1 = new TIMGroupMemberInfo(mSelectList.get(i).getUserId());
            member1.setRoleType(TIMGroupMemberRoleType.Normal);
            info.add(member1);
        }
        param.setMembers(info);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String msg) {
                // A failed creation is logged and shown as a toast; the screen stays open.
                LogUtil.e("create group failed. code: " + code + " errmsg: " + msg);
                ToastUtils.show("创建群组失败：" + msg);
            }

            @Override
            public void onSuccess(final String groupId) {
                LogUtil.e("create group succ, groupId:" + groupId);

                ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                if (imReLoginUtils.checkOnline()) {
                    ChatActivity.navToChat(mContext, groupId, true, TIMConversationType.Group);
                } else {
                    //已经掉线重连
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
                // finish runs right after opening the chat or starting the re-login, without
                // waiting for its callback, so this screen closes even if the re-login later
                // fails.
                mActivity.finish();
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initVariables() {
        // The presenter receives this view, so its results come back through
        // createGroupMemberSuccess and createGroupMemberError.
        mPresent = new CreateGroupPresent(mContext, this);
    }

    /**
     * Left empty because the presenter is created directly in initVariables.
     */
    @Override
    public void setPresenter(CreateGroupContract.Present presenter) {

    }

    @Override
    public void createGroupMemberError(String msg, int type) {
        ToastUtils.show(msg);
    }

    @Override
    public void createGroupMemberSuccess(List<GroupMemberBean> data) {
        initListView(data);
    }
}
