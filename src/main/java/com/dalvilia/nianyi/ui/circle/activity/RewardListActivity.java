/*
 * Shows a paged list of rewards for one dynamic, loaded through RewardListPresent, which answers
 * through getRewardListSuccess or getRewardListError. Pull-down and load-more gestures on the
 * SmartRefreshLayout call refresh or loadMore. These set the page number and the isLoadMore flag,
 * then ask the presenter for that page. The result callback reads isLoadMore to decide whether to
 * replace or append adapter rows. stopLoad then ends both spinners and clears the flag, and
 * loadData starts the first request by triggering an automatic refresh.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.adapter.RewardListAdapter;
import com.dalvilia.nianyi.ui.circle.httpresuest.RewardListContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.RewardListPresent;
import com.dalvilia.nianyi.ui.circle.httpresuest.ShangListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.widget.EmptyLayout;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

public class RewardListActivity extends BaseActivity implements OnLoadMoreListener,
        BaseRecyclerViewAdapter.OnItemClickListner, RewardListContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.my_tool_bar)
    MyToolbar mMyToolBar;
    @BindView(R.id.reward_list_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.reward_list_refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * Id of the dynamic whose rewards are listed, read from the "dynamicId" extra; it is 0 when
     * the extra is absent.
     */
    private long dynamicId;
    /**
     * Number of the last requested page, starting at 1; refresh resets it to 1 and a failed
     * load-more steps it back.
     */
    private int page;
    private List<ShangListBean> rewardList;
    private RewardListAdapter adapter;
    private RewardListPresent mPresent;
    /**
     * True only while a load-more request is pending; the callbacks use it to choose append over
     * replace, and stopLoad clears it.
     */
    private boolean isLoadMore;

    @Override
    protected void initVariables() {
        dynamicId = getIntent().getLongExtra("dynamicId", 0);
        rewardList = new ArrayList<>();
        // The activity is passed as the view, so results come back through the
        // RewardListContract.View methods below.
        mPresent = new RewardListPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_reward_list;
    }

    @Override
    protected void initView() {
        // One listener covers both gestures, routing them to refresh() and loadMore().
        mRefreshlayout.setOnRefreshLoadMoreListener(this);

        mMyToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // A grid with a single column, which lays the rows out as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1);
        mRecyclerview.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity,
                R.drawable.recyclerview_custom_little_divider));
        mRecyclerview.addItemDecoration(itemDecoration);
        adapter = new RewardListAdapter(mActivity, this);
        mRecyclerview.setAdapter(adapter);
        // The adapter starts with the empty list; real rows arrive with the first successful
        // response.
        adapter.updateData(rewardList);


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Fires onRefresh, so the first page loads through the same path as a manual pull-down.
        mRefreshlayout.autoRefresh();
    }

    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void getRewardListError(String errMsg) {
        emptyLayout.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.VISIBLE);
        // Undoes the increment made in loadMore so the failed page is asked for again; e.g. page 3
        // fails, page drops back to 2, and the next load-more requests 3.
        if (isLoadMore) {
            page--;
        }
        stopLoad();
    }

    @Override
    public void getRewardListSuccess(List<ShangListBean> data) {
        emptyLayout.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.VISIBLE);
        if (data != null) {
            // An empty page only shows a toast and leaves the current rows untouched, on refresh
            // as well as on load-more.
            if (data.size() == 0) {
                ToastUtils.show(R.string.circle_list_no_reward);
            } else {
                if (isLoadMore) {
                    // Load-more appends the new page under the rows already shown.
                    adapter.addMoreData(data);
                } else {
                    // A refresh replaces every row with page 1.
                    adapter.updateData(data);
                }
            }
        }
        // Runs on every path, including null data, so the spinners always stop.
        stopLoad();
    }

    @Override
    public void setPresenter(RewardListContract.Present presenter) {

    }

    private void loadMore() {
        // The flag is set before the request so the callback knows to append.
        isLoadMore = true;
        page++;
        mPresent.getRewardList(dynamicId, page);
    }

    private void refresh() {
        // isLoadMore is left false here, since stopLoad clears it after each response, so the
        // answer replaces the rows.
        page = 1;
        mPresent.getRewardList(dynamicId, page);
    }

    private void stopLoad() {
        // Both finish calls are made because the callbacks do not record which gesture started the
        // request.
        mRefreshlayout.finishLoadMore();
        mRefreshlayout.finishRefresh();
        isLoadMore = false;
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }
}
