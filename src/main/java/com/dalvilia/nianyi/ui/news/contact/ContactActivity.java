/*
 * Shows the contacts for the cached user id as a list split into letter sections, with a side bar
 * for jumping between sections and header controls that open other screens. loadData builds one
 * list that the adapter and the section decoration both receive, then asks ContactPresent for the
 * contacts; the presenter answers through getContactLisSuccess or getContactLisError. initListView
 * gives each contact a section letter, sorts, and refills that list. An event with code 4 runs the
 * same fetch again.
 */
package com.dalvilia.nianyi.ui.news.contact;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.addcontactlist.AddContactListActivity;
import com.dalvilia.nianyi.ui.news.addfriend.AddFriendChooseWayActivity;
import com.dalvilia.nianyi.ui.news.deadcontact.DeadContactActivity;
import com.dalvilia.nianyi.ui.news.groupcontact.GroupContactActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactActivity extends BaseActivity implements ContactContract.View {

    @BindView(R.id.tv_contact_num)
    TextView tvContactNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.recycler_contacts)
    RecyclerView recyclerContacts;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_dead)
    LinearLayout llDead;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.rel_contacts)
    RelativeLayout relContacts;
    @BindView(R.id.rel_remind)
    RelativeLayout relRemind;
    @BindView(R.id.tv_look)
    TextView tvLook;
    /**
     * Kept so the side bar can scroll by adapter position with offset 0, which puts the first
     * contact of a section at the top.
     */
    private LinearLayoutManager mManager;
    private ContactsAdapter mAdapter;
    /**
     * Built once in loadData and handed to both the adapter and the decoration; after that
     * initListView only clears and refills it, and the field is never reassigned.
     */
    private List<ContactsBean> mDataList;
    private PinyinComparator mComparator;
    private TitleItemDecoration mDecoration;
    private ContactContract.Present mPresent;
    /**
     * Holds the cached id parsed as a number, or stays 0 when the cached string is empty.
     */
    long userId;

    @Override
    protected void initVariables() {
        // The presenter is created here because setPresenter does nothing; both fetches, in
        // loadData and eventBusArrived, use this instance.
        mPresent = new ContactPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mComparator = new PinyinComparator();
        mDataList = new ArrayList<>();
        mManager = new LinearLayoutManager(mActivity);
        mManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerContacts.setLayoutManager(mManager);
        mAdapter = new ContactsAdapter(mActivity, mDataList);
        recyclerContacts.setAdapter(mAdapter);
        mDecoration = new TitleItemDecoration(mActivity, mDataList);
        recyclerContacts.addItemDecoration(mDecoration);
        // Parsing only runs when the cached string is non-empty; Long.parseLong throws
        // NumberFormatException if the cached text is not a number.
        if (!TextUtils.isEmpty(CacheUtils.getString("user_id", ""))) {
            userId = Long.parseLong(CacheUtils.getString("user_id", ""));
        }

        // The raw cached string is sent, so an empty id still starts a request.
        mPresent.getContactList(CacheUtils.getString("user_id", ""));
        // This must come after the adapter is built, because initListeners registers a listener on
        // mAdapter.
        initListeners();
    }

    public void initListeners() {
        sideBar.setOnSelectListener(new SideBar.OnSelectListener() {
            @Override
            public void onSelect(String letter) {
                if (!TextUtils.isEmpty(letter)) {
                    // Scrolls to the adapter position found for the letter's first char; -1 means
                    // no section was found, so the list stays where it is.
                    int position = mAdapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onMoveUp(String letter) {
                if (!TextUtils.isEmpty(letter)) {
                    int position = mAdapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }

            }
        });

        mAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mDataList directly, which matches the rows because the adapter
                // was built on this same list.
                UserDetailActivity.startActivity(mContext, mDataList.get(position).getUserId(), mDataList.get(position).getRelativeId());
            }
        });
    }


    /**
     * iv_add and tv_add_friend open the same screen, and iv_close only hides the reminder banner;
     * an id with no case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_add, R.id.tv_add_friend, R.id.iv_search, R.id.tv_look,
            R.id.ll_dead, R.id.iv_close
    ,R.id.ll_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_add:
                readyGo(AddFriendChooseWayActivity.class);
                break;
            case R.id.tv_add_friend:

                readyGo(AddFriendChooseWayActivity.class);
                break;
            case R.id.tv_look:
                readyGo(AddContactListActivity.class);
                break;
            case R.id.ll_group:
                readyGo(GroupContactActivity.class);
                break;
            case R.id.ll_dead:
                readyGo(DeadContactActivity.class);
                break;
            case R.id.iv_close:
                relRemind.setVisibility(View.GONE);
                break;
        }

    }


    public void initListView(List<ContactsBean> mStatusBeans) {
        mDataList.clear();
        // A null or empty result shows a toast and the empty view and returns early, so the sort
        // and the adapter refresh are skipped.
        if (mStatusBeans == null || mStatusBeans.size() == 0) {
            ToastUtils.show(R.string.create_group_no_friend);
            llEmpty.setVisibility(View.VISIBLE);
            relContacts.setVisibility(View.GONE);
            return;
        }

        for (ContactsBean bean : mStatusBeans) {
            String pinyin = PinyinUtils.getPingYin(bean.getRelativeName());
            // Uses the first char of the pinyin, upper-cased, and anything outside A–Z becomes
            // "#": pinyin "zhang" gives "Z", a name starting with "3" gives "#", and empty pinyin
            // gives "#".
            String letters = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            if (letters.matches("[A-Z]")) {
                bean.setLetters(letters.toUpperCase());
            } else {
                bean.setLetters("#");
            }
        }

        // Letters are assigned before this sort, so every bean has its section letter when it is
        // ordered. The sort reorders the caller's list in place before its items are copied into
        // mDataList.
        Collections.sort(mStatusBeans, mComparator);
        mDataList.clear();
        mDataList.addAll(mStatusBeans);
        mAdapter.notifyDataSetChanged();
        // Visibility follows the adapter's count rather than the incoming list, and both the empty
        // view and the list container are set on either branch.
        if (mAdapter.getItemCount() > 0) {
            llEmpty.setVisibility(View.GONE);
            relContacts.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            relContacts.setVisibility(View.GONE);

        }

    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // event code 4: contact list changed
        if (eventCenter.getEventCode() == 4) {
            // Reads the cached id again, so the refetch uses the current value.
            mPresent.getContactList(CacheUtils.getString("user_id", ""));
        }
    }

    /**
     * Left empty because the presenter is created in initVariables.
     */
    @Override
    public void setPresenter(ContactContract.Present presenter) {

    }

    @Override
    public void getContactLisError(String msg) {
        // Only the message is shown; the current list and count are left as they were.
        ToastUtils.show(msg);
    }

    @Override
    public void getContactLisSuccess(ContactResultBean data) {
        // A null result leaves the list and the count unchanged. The count text comes from
        // data.getNumber() and not from the list size, so the two can differ.
        if (data != null) {
            initListView(data.getRelativeInforList());
            tvContactNum.setText(getString(R.string.contact_contact_num, data.getNumber()));
        }

    }
}
