/*
 * Lists the groups of the current user. loadData sets up the toolbar, a vertical RecyclerView with
 * dividers and the adapter, then asks the presenter for groups using the cached "user_id". A
 * success feeds the list into the adapter, sets the group count and shows the list or an empty
 * view depending on what the adapter holds. Opening a group is handled by the adapter's own click
 * listener, so doItemClickListner here does nothing.
 */
package com.dalvilia.nianyi.ui.news.groupcontact;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

public class GroupContactActivity extends BaseActivity implements BaseRecyclerViewAdapter
        .OnItemClickListner,GroupContactContract.View{

    /**
     * Holds 0 until loadData parses a non-empty cached "user_id".
     */
    long userId;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recycler_group)
    RecyclerView recyclerGroup;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rel_group)
    RelativeLayout relGroup;

    private LinearLayoutManager mManager;
    private List<GroupContactBean> mData;
    GroupContactAdapter mAdapter;
    GroupContactContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new GroupContactPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_group_contact;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.contact_group);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mData = new ArrayList<>();
        mManager = new LinearLayoutManager(mActivity);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerGroup.setLayoutManager(mManager);
        mAdapter = new GroupContactAdapter(mActivity, this);
        recyclerGroup.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recyclerGroup.setAdapter(mAdapter);
        // The emptiness check keeps Long.parseLong from running on ""; a non-numeric cached id
        // would still throw NumberFormatException.
        if (!TextUtils.isEmpty(CacheUtils.getString("user_id",""))) {
            userId = Long.parseLong(CacheUtils.getString("user_id",""));
        }
        // The request is sent even when the cached id is empty, with "" as the user id.
        mPresent.getGroupContact(CacheUtils.getString("user_id",""));
    }
    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void setPresenter(GroupContactContract.Present presenter) {

    }

    @Override
    public void getGroupContactError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getGroupContactSuccess(List<GroupContactBean> data) {
        // A null result leaves the adapter and the count text unchanged, but the visibility below
        // is still recomputed.
        if (data != null) {
            mAdapter.updateData(data);
            // The list size fills the format argument, so three groups put 3 into
            // contact_group_num.
            tvGroupNum.setText(getString(R.string.contact_group_num, data.size()));
        }
        // The choice rests on the adapter's list, not on data. An empty success shows llEmpty and
        // hides relGroup, while one or more groups does the reverse.
        if (mAdapter.getDataList().size() > 0) {
            llEmpty.setVisibility(View.GONE);
            relGroup.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            relGroup.setVisibility(View.GONE);
        }
    }
}
