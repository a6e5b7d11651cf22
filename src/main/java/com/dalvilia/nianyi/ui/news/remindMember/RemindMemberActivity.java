/*
 * Shows the members of one group in an alphabetical list with a letter side bar, and returns the
 * member the user taps to the caller. loadData reads the group id, wires the list, its adapter and
 * its title decoration to one shared mDataList, registers the listeners and asks the presenter for
 * members. The presenter answers through getRemindMemberSuccess or getRemindMemberError.
 * initListView gives each member a section letter, sorts the members and refills the shared list
 * in place, so the adapter and the decoration both see the new data. A tap puts the chosen member
 * into the result intent and finishes the screen.
 */
package com.dalvilia.nianyi.ui.news.remindMember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.creategroup.GroupPinyinComparator;
import com.dalvilia.nianyi.ui.news.creategroup.TitleGroupItemDecoration;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemindMemberActivity extends BaseActivity implements RemindMemberContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recycler_member)
    RecyclerView recyclerMember;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    /**
     * Shared by reference with the adapter and the title decoration, so it is changed in place
     * with clear and addAll rather than reassigned.
     */
    private List<GroupMemberBean> mDataList;
    private TitleGroupItemDecoration mDecoration;
    private GroupPinyinComparator mComparator;
    private LinearLayoutManager mManager;
    private String mGroupId;
    private RemindMemberAdapter mAdapter;
    private RemindMemberContract.Present mPresent;
    private long userId = 0;

    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, RemindMemberActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * Only this entry point sends the chosen member back, to the calling activity's
     * onActivityResult with the given request code.
     */
    public static void startActivityForResult(Activity context, String groupId, int requestCode) {
        Intent intent = new Intent(context, RemindMemberActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        mPresent = new RemindMemberPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_remind_member;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The "groupId" key matches the extra written by both start methods; a missing extra gives
        // null, which goes to the presenter unchanged.
        mGroupId = getIntent().getStringExtra("groupId");
        myToolBar.setTitle(R.string.choose_remind_member);
        mComparator = new GroupPinyinComparator();
        mDataList = new ArrayList<>();
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerMember.setLayoutManager(mManager);
        mAdapter = new RemindMemberAdapter(this, mDataList);
        recyclerMember.setAdapter(mAdapter);
        mDecoration = new TitleGroupItemDecoration(this, mDataList);
        recyclerMember.addItemDecoration(mDecoration);
        recyclerMember.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        userId = MyApplication.getInstance().id;
        // Must run after mAdapter is created above, because it registers the item click listener
        // on the adapter.
        initListeners();
        mPresent.getRemindMember(mGroupId);
    }

    @Override
    public void setPresenter(RemindMemberContract.Present presenter) {

    }


    public void initListeners() {
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        sideBar.setOnSelectListener(new SideBar.OnSelectListener() {

            @Override
            public void onSelect(String str) {
                if (!TextUtils.isEmpty(str)) {
                    // Jumps to the first member whose section letter equals the selected letter;
                    // -1 means no member falls under that letter, so the list stays where it is.
                    int position = mAdapter.getPositionForSection(str.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onMoveUp(String str) {
                if (!TextUtils.isEmpty(str)) {
                    int position = mAdapter.getPositionForSection(str.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new RemindMemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reuses the launching intent, so the "groupId" extra travels back alongside the
                // "data" extra holding the tapped member. The cast throws ClassCastException at
                // run time if the member class is not Serializable.
                Intent intent = getIntent();
                intent.putExtra("data", (Serializable) mDataList.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }


    /**
     * 为列表填充数据
     * @param list
     */
    public void initListView(List<GroupMemberBean> list) {
        // Clearing first means a null or empty response leaves the list empty; that early return
        // skips notifyDataSetChanged.
        mDataList.clear();
        if (list == null || list.size() == 0) {
            return;
        }
        for (GroupMemberBean contactsBean : list) {
            // For example, pinyin starting with "z" gives "Z", and pinyin that is empty or starts
            // with a digit gives "#".
            String pinyin = PinyinUtils.getPingYin(contactsBean.getName());
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                contactsBean.setLetters(sortString.toUpperCase());
            } else {
                contactsBean.setLetters("#");
            }
        }
        // 根据a-z进行排序源数据
        Collections.sort(list, mComparator);
        // The incoming list itself gets its letters set and is sorted in place; its members are
        // then copied into the shared mDataList.
        mDataList.clear();
        mDataList.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getRemindMemberError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getRemindMemberSuccess(List<GroupMemberBean> data) {
        initListView(data);
    }


}
