/*
 * Shows a paged two-column grid of backgrounds for one type, taken from the "bgType" argument, and
 * hands the tapped choice back to the hosting activity. Pull-to-refresh sets page to 1 and
 * replaces the list. Load-more advances page and appends to the list. The presenter answers
 * through getCircleBgListSuccess or getCircleBgListError, which read the shared page and
 * isLoadMore state. stopRefreshLoad ends both indicators and clears isLoadMore, so only the next
 * onLoadMore sets it again. A pick finishes the activity with RESULT_OK.
 */
package com.dalvilia.nianyi.ui.circle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.dalvilia.nianyi.ui.circle.adapter.CircleBgAdapter;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgListContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgListPresent;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.utils.GridDivider;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.TextSizeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：背景图Fragment
 */
public class CircleBgFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        BaseRecyclerViewAdapter.OnItemClickListner, BaseRecyclerViewAdapter.OnEmptyViewClickListner,
        CircleBgListContract.View {
    /**
     * After each non-empty load this points at the adapter's own list, and loadData checks whether
     * it is empty to decide on a refresh.
     */
    private List<CircleBgListBean> mData;
    private CircleBgListPresent mPresent;
    private CircleBgAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * One-based page number: a refresh sets it to 1, and a load-more raises it before the request
     * and lowers it again on error.
     */
    private int page;
    /**
     * This is true only while a load-more request is pending. It tells the result handlers to
     * append instead of replace, and to roll page back on failure.
     */
    private boolean isLoadMore;
    /**
     * Its type id picks which list is fetched; if it is null or the id is empty, no request is
     * made.
     */
    private CircleBgBean circleBgBean;
    @BindView(R.id.circle_bg_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.circle_bg_refreshlayout)
    SmartRefreshLayout mRefreshlayout;

    /**
     * The bundle should hold a CircleBgBean under the key "bgType", which initVariables reads.
     */
    public static CircleBgFragment newInstance(Bundle bundle) {
        CircleBgFragment f=new CircleBgFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initVariables() {
        mPresent = new CircleBgListPresent(mActivity, this);
        mData = new ArrayList<>();
        // If the key is absent this is null, and both refresh and load-more then end at once.
        circleBgBean=(CircleBgBean)getArguments().getSerializable("bgType");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_circle_bg_layout;
    }

    @Override
    protected boolean isNeedLazy() {
        return true;
    }

    @Override
    public void initView(View view) {
        mRefreshlayout.setOnRefreshLoadMoreListener(this);
        // The span count starts at 1 and becomes 2 only when the first non-empty page arrives in
        // getCircleBgListSuccess.
        layoutManager = new GridLayoutManager(mActivity, 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        // Spacing of 10dp is converted to pixels for the current screen density.
        GridDivider divider = new GridDivider(2, TextSizeUtils.dip2px(mActivity, 10), true);
        mRecyclerview.addItemDecoration(divider);
        adapter = new CircleBgAdapter(mActivity, this);
        mRecyclerview.setAdapter(adapter);
        adapter.setOnEmptyViewClickListner(this);
        // The adapter starts with the same empty list that mData holds.
        adapter.updateData(mData);
    }

    @Override
    public void loadData() {
        // The list only refreshes itself when nothing has loaded yet, so showing the lazy fragment
        // again keeps the data it already has.
        if (mData == null || mData.size() <= 0) {
            mRefreshlayout.autoRefresh();
        }
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2, this makes page 3, and a failed request brings it back to
        // 2.
        page++;
        if (circleBgBean==null||StrUtils.isEmpty(circleBgBean.getTypeId())){
            stopRefreshLoad();
            return;
        }
        isLoadMore = true;
        // The type id must be a numeric string, because Integer.valueOf parses it.
        mPresent.getCircleBgList(Integer.valueOf(circleBgBean.getTypeId()), page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // isLoadMore stays false here, so a successful result replaces the whole list.
        page = 1;
        if (circleBgBean==null||StrUtils.isEmpty(circleBgBean.getTypeId())){
            stopRefreshLoad();
            return;
        }
        mPresent.getCircleBgList(Integer.valueOf(circleBgBean.getTypeId()), page);
    }

    @Override
    public void doItemClickListner(View v, int position) {
        CircleBgListBean circleBgListBean=adapter.getDataList().get(position);
        // A click on an item whose isUse is 1 does nothing.
        if (circleBgListBean.getIsUse()==1){
            return;
        }
        Intent intent = new Intent();
        // The whole bean is sent under the key "backgroundUrl", cast to Serializable.
        intent.putExtra("backgroundUrl", (Serializable) adapter.getDataList().get(position));
        mActivity.setResult(Activity.RESULT_OK,intent);
        mActivity.finish();
    }

    @Override
    public void doEmptyViewClickListner(View v) {
        mRefreshlayout.autoRefresh();
    }

    @Override
    public void getCircleBgListError(String errMsg) {
        ToastUtils.show(errMsg);
        // Only a failed load-more undoes the page change; a failed refresh leaves page at 1.
        if (isLoadMore) {
            page--;
        }
        stopRefreshLoad();
    }

    @Override
    public void getCircleBgListSuccess(List<CircleBgListBean> circleBgList) {
        // A null or empty page leaves the list and span count as they were. For example, an empty
        // page 3 keeps page at 3 and only stops the indicators.
        if (circleBgList != null && circleBgList.size() > 0) {
            layoutManager.setSpanCount(2);
            if (isLoadMore) {
                adapter.addMoreData(circleBgList);
            } else {
                adapter.updateData(circleBgList);
            }
            // Keeps mData equal to what is on screen, so loadData sees the fragment as loaded.
            mData = adapter.getDataList();
        }
        stopRefreshLoad();
    }

    @Override
    public void setPresenter(CircleBgListContract.Present presenter) {
    }

    /**
     * Both indicators are finished whichever one was running. The null check covers a layout that
     * is no longer bound.
     */
    private void stopRefreshLoad() {
        if (mRefreshlayout != null) {
            mRefreshlayout.finishLoadMore();
            mRefreshlayout.finishRefresh();
        }
        isLoadMore = false;
    }
}
