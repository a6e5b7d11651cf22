/*
 * Shows the user's offering records as a paged list with pull-to-refresh and load-more. loadData
 * sets up the toolbar, attaches the adapter to the shared list mData and asks the presenter for
 * page 1. The presenter reports back through offerRecordSuccess or offerRecordError. mPage holds
 * the page last requested: a failed request rolls it back, and a successful first page replaces
 * the list instead of appending to it. The empty view and the list swap visibility depending on
 * whether any records are held.
 */
package com.dalvilia.nianyi.ui.my.offerrecord;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的供品记录页面
 */
public class OfferRecordActivity extends BaseActivity implements OfferRecordContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.lv_record)
    ListView lvRecord;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    OfferRecordContract.Present mPresent;

    private List<OfferRecordBean> mData;
    private OfferRecordAdapter mAdapter;
    /**
     * Page last requested, starting at 1; the success and error callbacks read it to decide
     * between replace or append and whether to roll back.
     */
    private int mPage = 1;

    @Override
    public void setPresenter(OfferRecordContract.Present presenter) {

    }

    @Override
    protected void initVariables() {
        // The presenter gets this activity as its view, so its results come back into
        // offerRecordSuccess and offerRecordError.
        mPresent = new OfferRecordPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_offer_record;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.offer_record_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // This is the same list the adapter reads, so changing it and calling notifyDataSetChanged
        // updates the rows.
        mData = new ArrayList<>();
        mAdapter = new OfferRecordAdapter(OfferRecordActivity.this,mData);
        lvRecord.setAdapter(mAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, offerRecordError
                // steps it back.
                mPage++;
                mPresent.offerRecord(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next success clear the old rows rather than add
                // to them.
                mPage = 1;
                mPresent.offerRecord(mPage);
            }
        });

        mPresent.offerRecord(mPage);
    }

    @Override
    public void offerRecordError(String errMsg) {
        stopRefreshAndLoadMore();
        // Undoes a failed load-more, so the next attempt asks for the same page again: if going
        // from page 2 to 3 fails, mPage returns to 2 and the next load-more requests 3. Page 1 is
        // never reduced.
        if(mPage > 1){
            mPage--;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void offerRecordSuccess(List<OfferRecordBean> data) {
        stopRefreshAndLoadMore();
        // Page 1 replaces the list and later pages are appended, so page 2's items follow page
        // 1's.
        if(mPage == 1){
            mData.clear();
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();

        // Depends on the total held, so a later page that returns nothing does not hide rows that
        // are already shown.
        if(mData.size() == 0){
            llEmpty.setVisibility(View.VISIBLE);
            lvRecord.setVisibility(View.GONE);
        }else {
            llEmpty.setVisibility(View.GONE);
            lvRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both indicators are finished whichever gesture started the request; the null check skips
     * this once the views are unbound.
     */
    private void stopRefreshAndLoadMore(){
        if(refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
