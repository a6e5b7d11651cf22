/*
 * Paged list of reward records with pull to refresh and load more, built on fragment_reward with
 * the same view ids as the coin list. loadData sets up RewardAdapter, asks the presenter for page
 * 1 and registers the gesture listeners. mPage links each request to its reply: load more raises
 * it first, and refresh sets it to 1. When the reply arrives, page 1 replaces the rows and any
 * later page is appended. On failure, mPage drops back one step. Item and empty-view clicks do
 * nothing.
 */
package com.dalvilia.nianyi.ui.my.walletdetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;

import java.util.List;

public class RewardFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListner, BaseRecyclerViewAdapter.OnEmptyViewClickListner, RewardContract.View {

    @BindView(R.id.recycler_nx_coin)
    RecyclerView recyclerNxCoin;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    RewardAdapter rewardAdapter;
    RewardContract.Present mPresent;
    /**
     * Page last requested; it starts at 1 and the error path never takes it below 1.
     */
    private int mPage = 1;

    @Override
    protected void initVariables() {
        mPresent = new RewardPresent(mActivity,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        rewardAdapter = new RewardAdapter(mActivity,this);
        // The adapter is set before the layout manager, the reverse of NxCoinFragment;
        // RecyclerView accepts either order as long as both are set before layout.
        recyclerNxCoin.setAdapter(rewardAdapter);
        recyclerNxCoin.setLayoutManager(new LinearLayoutManager(mActivity));
        rewardAdapter.setOnEmptyViewClickListner(this);
        // The first page is requested before any refresh gesture exists.
        mPresent.rewardAccount(mPage);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the reply handler knows it is an appended page.
                mPage++;
                mPresent.rewardAccount(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresent.rewardAccount(mPage);
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void rewardAccountError(String errMsg) {
        ToastUtils.show(errMsg);
        // Example: load more from page 3 asks for 4; if that fails, mPage returns to 3, so the
        // same page is asked for again next time.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because either gesture may have started the failed request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void rewardAccountSuccess(List<RewardBean> data) {
        // Indicators stop before the null check, so a null reply still ends the spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data == null) {
            return;
        }

        // Page 1, whether first load or refresh, replaces the rows; pages 2 and up are added after
        // the existing ones.
        if (mPage == 1) {
            rewardAdapter.updateData(data);
        } else {
            rewardAdapter.addMoreData(data);
        }
    }

    @Override
    public void setPresenter(RewardContract.Present presenter) {

    }

    @Override
    public void doEmptyViewClickListner(View v) {

    }
}
