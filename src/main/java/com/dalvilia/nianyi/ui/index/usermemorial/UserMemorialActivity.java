/*
 * Lists memorial entries for the relative whose id arrives in the "relativeId" intent extra, one
 * page at a time. loadData wires the refresh layout and the RecyclerView, then asks
 * UserMemorialPresent for page 1. Pull-to-refresh resets the page counter to 1 and load-more
 * advances it, and both send the same request. The presenter answers through userMemorialSuccess
 * or userMemorialError. Each stops both refresh spinners, updates the shared mData list behind the
 * adapter and shows llSend only while that list is empty.
 */
package com.dalvilia.nianyi.ui.index.usermemorial;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.mymemorial.CenterMemorialBean;
import com.dalvilia.nianyi.ui.my.mymemorial.MyCollectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserMemorialActivity extends BaseActivity implements UserMemorialContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initVariables. loadData and the refresh callbacks call it, so it must exist
     * before loadData runs.
     */
    UserMemorialContract.Present mPresent;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    private String mRelativeId;
    /**
     * Page number sent with each request. It starts at 1, which is also the page that replaces the
     * list instead of adding to it.
     */
    private int mPage = 1;
    private boolean loadMoreTag = false;
    private MyCollectionAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and appended in place and the adapter
     * is then notified.
     */
    private List<CenterMemorialBean> mData;
    private String auditingType = "1";

    @Override
    protected void initVariables() {
        mPresent = new UserMemorialPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_memorial;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mRelativeId = getIntent().getStringExtra("relativeId");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mData = new ArrayList<>();
        adapter = new MyCollectionAdapter(mActivity, mData);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Stable ids let RecyclerView keep rows matched across notifyDataSetChanged, using the
        // adapter's item ids.
        adapter.setHasStableIds(true);
        recyclerview.setAdapter(adapter);
        mPresent.userMemorial(mRelativeId, mPage);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request is sent. For example, once page 1 has loaded this asks
        // for page 2.
        mPage++;
        mPresent.userMemorial(mRelativeId, mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 so the success handler replaces the list instead of appending to it.
        mPage = 1;
        mPresent.userMemorial(mRelativeId, mPage);
    }

    @Override
    public void userMemorialError(String errMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed later page steps the counter back so the same page is asked for again.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.show(errMsg);
        // The empty view appears only when nothing has loaded at all. A failed later page keeps
        // the rows already on screen.
        if (mData.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }

    }

    @Override
    public void userMemorialSuccess(List<CenterMemorialBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data != null) {
            if (data != null && data.size() >= 10) {
                loadMoreTag = true;
            } else {
                loadMoreTag = false;
            }
            // Page 1 replaces the list and later pages append. Example: page 1 returns 10 rows and
            // page 2 returns 4, so the list then holds 14.
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(data);
            adapter.notifyDataSetChanged();
            if (mData.size() == 0) {
                llSend.setVisibility(View.VISIBLE);
            } else {
                llSend.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void setPresenter(UserMemorialContract.Present presenter) {
    }


}
