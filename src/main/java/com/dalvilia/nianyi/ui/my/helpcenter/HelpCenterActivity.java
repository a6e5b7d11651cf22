/*
 * Shows a help list of question entries fetched from the server, with pull-to-refresh. loadData
 * builds an empty list that it shares with HelpCenterAdapter, wires up the refresh layout and asks
 * HelpCenterPresent for the entries. The presenter calls back either getHelpsSuccess, which fills
 * the shared list, or getHelpsError, which shows the message, and both end the refresh.
 * initVariables must create the presenter before loadData uses it.
 */
package com.dalvilia.nianyi.ui.my.helpcenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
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
 * <p description="帮助中心"></p>
 */
public class HelpCenterActivity extends BaseActivity implements HelpCenterContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.lv_help)
    ListView lvHelp;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initVariables() {
        // The presenter is built here rather than delivered through setPresenter, which does
        // nothing.
        mPresent = new HelpCenterPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.wallet_help_center);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter keeps this same list instance, so changes made to mData in getHelpsSuccess
        // show up once notifyDataSetChanged is called.
        mData = new ArrayList<>();
        mAdapter = new HelpCenterAdapter(this, mData);
        lvHelp.setAdapter(mAdapter);

        refreshLayout.setEnableRefresh(true);
        // Load-more is off, so onLoadMore normally never fires, but both callbacks issue the same
        // full request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresent.getHelps();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresent.getHelps();
            }
        });

        // Initial fetch, made without waiting for a pull gesture.
        mPresent.getHelps();
    }

    @Override
    public void setPresenter(HelpCenterContract.Present presenter) {
    }

    HelpCenterContract.Present mPresent;
    private HelpCenterAdapter mAdapter;
    private List<HelpBean> mData;
    /**
     * Never reassigned in this class, so it stays 1 and each successful response replaces the
     * whole list rather than appending to it.
     */
    private int mPage = 1;

    @Override
    public void getHelpsError(String errMsg) {
        ToastUtils.show(errMsg);
        // Stops the refresh indicator, and the list keeps its previous entries.
        refreshLayout.finishRefresh();
    }

    @Override
    public void getHelpsSuccess(List<HelpBean> data) {
        if (mPage == 1) {
            mData.clear();
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
}
