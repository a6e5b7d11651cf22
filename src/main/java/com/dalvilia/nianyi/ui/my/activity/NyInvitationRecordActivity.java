/*
 * Shows the user's invitation records in a list and opens a detail screen for a tapped record. The
 * presenter is created in initVariables, the adapter and toolbar are set up in initView, and
 * loadData requests the records. The presenter answers through invitePersonalRecordSuccess or
 * invitePersonalRecordError. Tapping the empty-state view sends the same request again, while
 * refresh and load-more only close their indicators.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.adapter.InvitationRecordAdapter;
import com.dalvilia.nianyi.ui.my.eneity.InviteRecordBean;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.List;

public class NyInvitationRecordActivity extends BaseActivity implements InvitationRecordContract.View, BaseRecyclerViewAdapter.OnItemClickListner, BaseRecyclerViewAdapter.OnEmptyViewClickListner, OnRefreshLoadMoreListener {
    private InvitationRecordPresent mPresent;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.toolbar) MyToolbar toolbar;

    private InvitationRecordAdapter invitationRecordAdapter;
    @BindView(R.id.smartRefresh) SmartRefreshLayout smartRefresh;
    private int mPage = 1;

    @Override
    protected void initVariables() {
        mPresent = new InvitationRecordPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ny_invittation_record;
    }

    @Override
    protected void initView() {
        // The adapter receives this activity as its item-click listener, so taps arrive in
        // doItemClickListner.
        invitationRecordAdapter = new InvitationRecordAdapter(this, this);
        recyclerView.setAdapter(invitationRecordAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        invitationRecordAdapter.setOnEmptyViewClickListner(this);
        toolbar.setTitle("邀请记录");
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mPresent.invitePersonalRecord();
    }

    @Override
    public void invitePersonalRecordError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void invitePersonalRecordSuccess(List<InviteRecordBean> inviteRecordBeans) {
        // Both indicators are closed before the null check, so a null result still ends any
        // running animation. A null list leaves the current rows in place.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (inviteRecordBeans != null) {
            invitationRecordAdapter.updateData(inviteRecordBeans);
        }
    }

    /**
     * Left empty because the presenter is built directly in initVariables.
     */
    @Override
    public void setPresenter(InvitationRecordContract.Present present) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Passes the tapped record's consumeUid to NyRecordDetailActivity. The key must match the one
     * read there with getIntExtra, which yields 0 if the extra is absent or not stored as an int.
     */
    @Override
    public void doItemClickListner(View v, int position) {
        Intent intent = new Intent();
        intent.putExtra("consumeUid", invitationRecordAdapter.getDataList().get(position).getConsumeUid());
        intent.setClass(this, NyRecordDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Retries the full request when the empty state is tapped.
     */
    @Override
    public void doEmptyViewClickListner(View v) {
        mPresent.invitePersonalRecord();
    }

    /**
     * No further page is requested; both indicators are simply closed.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
