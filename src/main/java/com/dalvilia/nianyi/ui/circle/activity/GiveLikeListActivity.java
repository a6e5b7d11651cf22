/*
 * Shows the users who liked one dynamic post, fetched page by page through GiveLikeListPresent.
 * initVariables reads the dynamic id and builds the presenter, and initView wires the
 * pull-to-refresh layout and the list before autoRefresh sends the first request. Pull-down and a
 * click on the empty view go to refresh, pull-up goes to loadMore, and the presenter answers
 * through getZanListSuccess or getZanListError. The page counter and the isLoadMore flag are
 * shared between each request and its answer, and stopLoad clears the flag once an answer has been
 * handled.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.adapter.GiveLikeListAdapter;
import com.dalvilia.nianyi.ui.circle.httpresuest.GiveLikeListContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.GiveLikeListPresent;
import com.dalvilia.nianyi.ui.circle.httpresuest.ZanListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.widget.EmptyLayout;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

public class GiveLikeListActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListner, GiveLikeListContract.View,
        BaseRecyclerViewAdapter.OnEmptyViewClickListner, OnRefreshLoadMoreListener {
    @BindView(R.id.my_tool_bar)
    MyToolbar mMyToolBar;
    @BindView(R.id.give_zan_list)
    RecyclerView mGiveZanList;
    private GiveLikeListAdapter adapter;
    /**
     * Starting list handed to the adapter before any request; later responses go to the adapter
     * directly, not into this list.
     */
    private List<ZanListBean> mData;
    @BindView(R.id.like_recyclerview)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    /**
     * 动态id
     */
    private long dynamicId;

    private GiveLikeListPresent mPresent;
    /**
     * One-based page index: refresh resets it to 1, loadMore advances it before sending, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    /**
     * True only while a load-more answer is pending, so the answer handlers can tell appending
     * from replacing; stopLoad resets it after every answer.
     */
    private boolean isLoadMore;

    @Override
    protected void initVariables() {
        // A missing extra yields 0, which is passed to the presenter as the dynamic id as is.
        dynamicId = getIntent().getLongExtra("dynamicId", 0);
        mData = new ArrayList<>();
        // The presenter must exist before initView runs, because autoRefresh there leads straight
        // to a request.
        mPresent = new GiveLikeListPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_give_like_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mMyToolBar.setTitle(R.string.give_zan_list_title);
        mMyToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置列表属性
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mGiveZanList.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_custom_little_divider));
        mGiveZanList.addItemDecoration(divider);
        adapter = new GiveLikeListAdapter(this, this);
        mGiveZanList.setAdapter(adapter);
        adapter.setOnEmptyViewClickListner(this);
        // The adapter starts with the empty list so the view is ready before the first response
        // arrives.
        adapter.updateData(mData);

        // Fires onRefresh through the listener set above, which sends the page-1 request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void getZanListError(String errMsg) {
        emptyLayout.setVisibility(View.GONE);
        mGiveZanList.setVisibility(View.VISIBLE);
        ToastUtils.show(errMsg);
        // Undoes the increment from loadMore so the next pull-up asks for the same page again;
        // e.g. page 3 fails, page drops back to 2, and the next loadMore requests 3 once more.
        if (isLoadMore) {
            page--;
        }
        stopLoad();
    }

    @Override
    public void getZanListSuccess(List<ZanListBean> zanList) {
        emptyLayout.setVisibility(View.GONE);
        mGiveZanList.setVisibility(View.VISIBLE);

        // A null list leaves the adapter unchanged; only the indicators are stopped below.
        if (zanList != null) {
            // An empty page shows the no-likes toast; on refresh it also clears the shown rows
            // through updateData, while on load-more the rows already shown stay.
            if (zanList.size() == 0) {
                ToastUtils.show(R.string.circle_list_no_like);
                if (!isLoadMore) {
                    adapter.updateData(zanList);
                }
            } else {
                //更新数据
                if (isLoadMore) {
                    adapter.addMoreData(zanList);
                } else {
                    adapter.updateData(zanList);
                }
            }
        }
        // Reached on every success path, including a null list, so both indicators stop and the
        // flag is reset.
        stopLoad();
    }

    @Override
    public void setPresenter(GiveLikeListContract.Present presenter) {

    }

    @Override
    public void doEmptyViewClickListner(View v) {
        // 点击刷新
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The flag is set before the request so the answer handler knows to append and, on error,
        // to step the page back.
        isLoadMore = true;
        page++;
        mPresent.getZanList(dynamicId, page);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Always restarts at page 1; since stopLoad has cleared isLoadMore, the answer replaces
        // the list.
        page = 1;
        mPresent.getZanList(dynamicId, page);
    }

    /**
     * 结束刷新和加载更多
     */
    private void stopLoad(){
        // Both indicators are finished whichever one started, so one helper serves the refresh and
        // load-more paths alike.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        isLoadMore = false;
    }
}
