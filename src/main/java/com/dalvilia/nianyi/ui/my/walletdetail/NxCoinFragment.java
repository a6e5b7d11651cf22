/*
 * Paged list of coin account records with pull to refresh and load more. loadData sets up the
 * adapter, asks the presenter for page 1 and registers the refresh and load-more listeners. mPage
 * is shared between request and reply: load more raises it before asking, and refresh sets it back
 * to 1. When a reply arrives, page 1 replaces the adapter's rows and any later page is appended. A
 * failed request lowers mPage again. Item and empty-view click callbacks have empty bodies.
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

public class NxCoinFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListner, BaseRecyclerViewAdapter.OnEmptyViewClickListner, NxCoinContract.View {

    @BindView(R.id.recycler_nx_coin)
    RecyclerView recyclerNxCoin;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    NxCoinAdapter nxCoinAdapter;
    NxCoinContract.Present mPresent;
    /**
     * Page last requested; it starts at 1 and the error path never takes it below 1.
     */
    private int mPage = 1;

    @Override
    protected void initVariables() {
        mPresent = new NxCoinPresent(mActivity,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_nx_coin;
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
        nxCoinAdapter = new NxCoinAdapter(mActivity, this);
        recyclerNxCoin.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerNxCoin.setAdapter(nxCoinAdapter);
        nxCoinAdapter.setOnEmptyViewClickListner(this);
        // The first page is requested before the listeners exist, so it does not depend on a
        // refresh gesture.
        mPresent.nxCoinAccount(mPage);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the reply handler sees the page it belongs to.
                mPage++;
                mPresent.nxCoinAccount(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresent.nxCoinAccount(mPage);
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
    public void nxCoinAccountError(String errMsg) {
        ToastUtils.show(errMsg);
        // Example: load more from page 2 asks for 3; if that fails, mPage goes back to 2, so the
        // next load more asks for 3 again.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because the failed request may have come from either
        // gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void nxCoinAccountSuccess(List<NxCoinBean> data) {
        // Indicators stop before the null check, so a null reply still ends the spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        // The choice follows mPage as it is when the reply arrives: after a refresh from page 4,
        // mPage is 1 and the list is replaced.
        if (mPage == 1) {
            nxCoinAdapter.updateData(data);
        } else {
            nxCoinAdapter.addMoreData(data);
        }
    }

    @Override
    public void setPresenter(NxCoinContract.Present presenter) {

    }

    @Override
    public void doEmptyViewClickListner(View v) {

    }
}
