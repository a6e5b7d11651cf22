/*
 * Shows the consumption records behind one invitation record, identified by the consumeUid extra
 * that NyInvitationRecordActivity puts on the intent. initView sets up the toolbar, refresh
 * listener and list, then requests the records at once, so loadData stays empty. The presenter
 * answers through consumeDetailListSuccess or consumeDetailListError. Tapping the empty state
 * repeats the request with the same id, while refresh and load-more only close their indicators.
 */
package com.dalvilia.nianyi.ui.my.activity;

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
import com.dalvilia.nianyi.ui.my.eneity.ConsumeDetailBean;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.List;

public class NyRecordDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener, NyRecordDetailContract.View, BaseRecyclerViewAdapter.OnEmptyViewClickListner {

    @BindView(R.id.my_tool_bar) MyToolbar myToolBar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;
    private NyRecordDetailPresent mPresent;
    private NyRecordDetailAdapter nyRecordDetailAdapter;
    @Override
    protected void initVariables() {
        mPresent = new NyRecordDetailPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ny_recor_detail;
    }

    @Override
    protected void initView() {
        myToolBar.setTitle("消费记录");
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackPressed();
            }
        });
        // This activity handles both refresh and load-more, but neither of them fetches data.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Item taps are accepted but ignored.
        nyRecordDetailAdapter = new NyRecordDetailAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
            }
        });
        nyRecordDetailAdapter.setOnEmptyViewClickListner(this);
        recyclerView.setAdapter(nyRecordDetailAdapter);
        // getIntExtra falls back to 0 when the extra is missing, so a screen opened without
        // consumeUid requests id 0.
        mPresent.consumeDetailList(getIntent().getIntExtra("consumeUid",0));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with BindView are filled only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void consumeDetailListError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void consumeDetailListSuccess(List<ConsumeDetailBean> consumeDetailBeen) {
        // Indicators are closed before the null check, and a null list keeps the current rows.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (consumeDetailBeen != null) {
            nyRecordDetailAdapter.updateData(consumeDetailBeen);
        }
    }

    /**
     * Empty because the presenter is created in initVariables.
     */
    @Override
    public void setPresenter(NyRecordDetailContract.Present present) {

    }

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

    /**
     * Reads the intent again, so the retry uses the same id as the first request.
     */
    @Override
    public void doEmptyViewClickListner(View v) {
        mPresent.consumeDetailList(getIntent().getIntExtra("consumeUid",0));
    }
}
