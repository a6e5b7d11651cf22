/*
 * Shows the user's phone contacts matched against the server as a letter-indexed list with add and
 * invite actions. loadData builds the RecyclerView with the adapter, a section-title decoration
 * and a divider, and the adapter and decoration share the same mData list. It then checks the
 * contacts permission; once granted, the phone list is read and sent to the presenter. The
 * presenter calls back with matched users, which are sorted into mData, or with an error that is
 * shown as a toast. The side bar scrolls to a letter's first row, and an invite reply opens the
 * SMS app with the returned text.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PhoneUtil;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 添加亲友中的添加好友
 */

public class AddContactListActivity extends BaseActivity implements AddContactListContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.contacts_lv)
    RecyclerView contactsLv;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    /**
     * Contacts read from the device; initPhoneList replaces the whole list.
     */
    private List<PhoneBean> phoneBeanList = new ArrayList<>();

    /**
     * The same instance is handed to the adapter and the title decoration. initListView changes it
     * in place, so both see the new rows.
     */
    private List<UserFriendsBean> mData;
    private LinearLayoutManager mManager;
    private UserFriendsAdapter mAdapter;
    private UserFriendsTitleItemDecoration mDecoration;
    private UserFriendsPinyinComparator mComparator;

    AddContactListContract.Present mPresent;

    @Override
    protected void initVariables() {
        // The presenter reports back through this activity's View methods.
        mPresent = new AddContactListPresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_contact_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.add_contact_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mData = new ArrayList<>();
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        contactsLv.setLayoutManager(mManager);
        mAdapter = new UserFriendsAdapter(this, mData);
        contactsLv.setAdapter(mAdapter);
        mDecoration = new UserFriendsTitleItemDecoration(this, mData);
        contactsLv.addItemDecoration(mDecoration);
        contactsLv.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mComparator = new UserFriendsPinyinComparator();
        initListener();
        // Runs after the adapter exists, because a granted permission leads to a server match
        // whose result is shown through mAdapter.
        check();
    }

    public void initListener() {
        //设置右侧触摸监听
        sideBar.setOnSelectListener(new SideBar.OnSelectListener() {
            @Override
            public void onSelect(String str) {
                //该字母首次出现的位置
                if (!TextUtils.isEmpty(str)) {
                    // Finds the first row whose pinyin starts with the touched letter. A result of
                    // -1 means there is no such row, and the list stays where it is.
                    int position = mAdapter.getPositionForSection(str.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            // Repeats the same scroll on release, so the list ends on the letter where the finger
            // lifted.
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
        mAdapter.setOnItemClickListener(new UserFriendsAdapter.OnItemClickListener() {
            @Override
            public void onAdd(int position) {
                // position is the index captured when the row was bound, used directly against
                // mData.
                UserFriendsBean userFriendsBean = mData.get(position);
                if (userFriendsBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("target", userFriendsBean.getUserId());
                    FriendVerifyActivity.startActivity(mContext, bundle);
                }

            }

            @Override
            public void onInvite(int position) {
                UserFriendsBean userFriendsBean = mData.get(position);
                if (userFriendsBean != null) {
                    // Uses the contact's own relative id if present, otherwise the cached
                    // "releate_id" value, which defaults to "".
                    if (!TextUtils.isEmpty(userFriendsBean.getRelativeId())) {
                        mPresent.getInvite(userFriendsBean.getRelativeId());
                    } else {
                        mPresent.getInvite(CacheUtils.getString("releate_id", ""));
                    }
                }
            }
        });
    }

    /**
     * Request code 201 links this request to onRequestPermissionsResult. When the permission is
     * already granted, the list loads at once.
     */
    private void check() {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201);
        } else {

            initPhoneList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 201:
                // A denied request, or a cancelled one with empty results, leaves the list empty
                // with no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initPhoneList();
                }
                break;
        }
    }


    public void initPhoneList() {
        PhoneUtil phoneUtil = new PhoneUtil(this);
        phoneBeanList = phoneUtil.getPhone();
        //匹配通信录到服务器
        mPresent.matchPhone(CacheUtils.getString("user_id", ""), phoneBeanList);
    }

    public void initListView(List<UserFriendsBean> data) {
        // Cleared first so that a null or empty reply also drops old rows; the toast then reports
        // that nothing matched.
        mData.clear();
        if (data == null || data.size() == 0) {
            ToastUtils.show(R.string.add_contact_no_person);
        } else {
            //排序
            Collections.sort(data, mComparator);
            mData.clear();
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The presenter is created in initVariables, so the one passed here is ignored.
     */
    @Override
    public void setPresenter(AddContactListContract.Present presenter) {
    }

    @Override
    public void matchPhoneError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void matchPhoneSuccess(List<UserFriendsBean> data) {
        initListView(data);
    }

    @Override
    public void getInviteError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getInviteSuccess(GetInviteBean data) {
        // Opens the SMS composer with no recipient and the returned template as the body. Null
        // data or empty text does nothing.
        if (data != null && !TextUtils.isEmpty(data.getTemps())) {
            Uri smsToUri = Uri.parse("smsto:");
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            mIntent.putExtra("sms_body", data.getTemps());
            mContext.startActivity(mIntent);
        }
    }
}
