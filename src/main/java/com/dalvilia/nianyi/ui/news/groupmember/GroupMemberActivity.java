/*
 * Shows the members of one group as a list sorted by the first letter of each name's pinyin, with
 * a side letter bar that jumps between letter groups. loadData reads the group id from the
 * launching intent, sets up the list, adapter, headers and listeners, then asks the presenter for
 * the members. The presenter answers through getGroupMemberSuccess or getGroupMemberError.
 * initListView tags each member with a letter, sorts the members with GroupPinyinComparator and
 * refills mDataList, the list object that both the adapter and the header decoration were given,
 * so they all read the same data.
 */
package com.dalvilia.nianyi.ui.news.groupmember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.creategroup.TitleGroupItemDecoration;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群成员列表
 */
public class GroupMemberActivity extends BaseActivity implements GroupMemberContract.View {


    @BindView(R.id.contacts_lv)
    RecyclerView contacts_lv;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.my_tool_bar)
    MyToolbar my_tool_bar;

    private LinearLayoutManager mManager;
    private String mGroupId;
    private GroupMemberAdapter mAdapter;
    private int userId = 0;
    private List<GroupMemberBean> mDataList;
    private GroupPinyinComparator mComparator;
    private TitleGroupItemDecoration mDecoration;

    /**
     * Opens the screen without a groupId extra, so loadData reads null as the group id and passes
     * that to the presenter.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GroupMemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * The groupId extra written here is the one loadData reads back under the same key.
     */
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, GroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * Created in initVariables and used by loadData to request the members.
     */
    GroupMemberContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new GroupMemberPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_group_member;
    }

    @Override
    protected void initView() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        my_tool_bar.setTitle(R.string.group_member_persons);
        mGroupId = getIntent().getStringExtra("groupId");

        mComparator = new GroupPinyinComparator() ;
        // Created empty and handed to the adapter and the decoration below; later updates change
        // its contents instead of replacing it, so both keep reading the current members.
        mDataList = new ArrayList<>();
        mManager = new LinearLayoutManager(this);
        //设置RecyclerView的布局管理器,这里是线性布局
        mManager.setOrientation(OrientationHelper.VERTICAL);
        contacts_lv.setLayoutManager(mManager);
        //设置适配器
        mAdapter = new GroupMemberAdapter(this, mDataList);
        contacts_lv.setAdapter(mAdapter);
        //RecyclerView条目的悬浮头
        mDecoration = new TitleGroupItemDecoration(this, mDataList);
        contacts_lv.addItemDecoration(mDecoration);
        //添加一条分割线
        contacts_lv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Opens the detail screen of the member at the clicked row, passing that member's userId
        // and nxId.
        mAdapter.setOnItemClickListener(new GroupMemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UserDetailActivity.startActivity(mContext, mDataList.get(position).getUserId(),mDataList.get(position).getNxId());
            }
        });
        initListener();
        // The request goes out only after the adapter and decoration are attached, so the reply
        // can fill mDataList and refresh the list directly.
        mPresent.getGroupMember(mGroupId);
    }

    /**
     * 此方法设置监听
     */
    public void initListener() {

        my_tool_bar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //SideBar的监听
        sideBar.setOnSelectListener(new SideBar.OnSelectListener() {
            @Override
            public void onSelect(String s) {
                if (!TextUtils.isEmpty(s)) {
                    //通过键获取字母首次出现处的位置,返回值为-1为无此分组
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onMoveUp(String s) {
                if (!TextUtils.isEmpty(s)) {
                    //通过键获取字母首次出现处的位置,返回值为-1为无此分组
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
    }


    /**
     * 给联系人列表设置数据
     *
     * @param list
     */
    public void initListView(List<GroupMemberBean> list) {
        if (list != null && list.size() != 0) {
            //根据拼音设置首字母
            for (GroupMemberBean dataBean : list) {
                // Example: a name whose pinyin is "zhang" gets head "Z". An empty pinyin gives
                // "#", and a head such as "3" fails the A-Z test and also becomes "#".
                String pinyin = PinyinUtils.getPingYin(dataBean.getName());
                String head = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (head.matches("[A-Z]")) {
                    dataBean.setLetters(head.toUpperCase());
                } else {
                    dataBean.setLetters("#");
                }
            }
            //按首字母重新排序
            Collections.sort(list, mComparator);
            //清空数据，并重新添加数据
            mDataList.clear();
            // The adapter holds mDataList itself, so the sorted members are copied into it rather
            // than assigned, and notifyDataSetChanged redraws every row.
            mDataList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // Reached for both a null and an empty list; it shows the no-members message and
            // leaves the current rows as they are.
            ToastUtils.show(R.string.group_member_no_person);
        }
    }

    @Override
    public void getGroupMemberError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getGroupMemberSuccess(List<GroupMemberBean> data) {
        // A null result is dropped without any message, while an empty list goes on to
        // initListView, which shows the no-members toast.
        if (data != null) {
            initListView(data);
        }
    }

    @Override
    public void setPresenter(GroupMemberContract.Present presenter) {

    }
}
