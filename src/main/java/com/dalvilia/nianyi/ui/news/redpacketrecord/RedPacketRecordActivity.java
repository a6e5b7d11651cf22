/*
 * Shows a paged list of the user's red packet records with pull-to-refresh and load-more. loadData
 * reads the type extra and wires the toolbar, adapter and refresh listener, then requests page 1
 * through the presenter. The presenter answers through getRedPacketRecordSuccess or
 * getRedPacketRecordError. mPage is the shared state: refresh resets it to 1, load-more raises it,
 * and the callbacks use it to choose between replacing and appending rows.
 */
package com.dalvilia.nianyi.ui.news.redpacketrecord;

import android.os.Bundle;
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
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.List;

public class RedPacketRecordActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListner, RedPacketRecordContract.View {


    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recycler_red)
    RecyclerView recyclerRed;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    RedPacketRecordAdapter mAdapter;
    private RedPacketRecordContract.Present mPresent;
    /**
     * Pages are numbered from 1; page 1 means the adapter's contents are replaced rather than
     * extended.
     */
    private int mPage = 1;
    /**
     * Record type taken from the intent extra "type" and sent unchanged with every page request;
     * it is null if the extra is absent.
     */
    private String mType;

    @Override
    protected void initVariables() {
        // loadData calls mPresent, so this must run before loadData.
        mPresent = new RedPacketRecordPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_redpacket_record;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("type");
        myToolBar.setTitle(R.string.redpacket_detail_record);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mAdapter = new RedPacketRecordAdapter(mContext, this);

        recyclerRed.setAdapter(mAdapter);
        recyclerRed.setLayoutManager(new LinearLayoutManager(mContext));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // mPage advances before the response arrives, and getRedPacketRecordError steps
                // it back.
                mPage++;
                mPresent.getRedPacketRecord(CacheUtils.getString("user_id", ""), mPage, mType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                mPage = 1;
                mPresent.getRedPacketRecord(CacheUtils.getString("user_id", ""), mPage, mType);
            }
        });
        // The user id comes from CacheUtils with an empty default, so a missing id still sends a
        // request.
        mPresent.getRedPacketRecord(CacheUtils.getString("user_id", ""), mPage, mType);
    }

    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void getRedPacketRecordError(String errMsg) {
        // The guard keeps the page from dropping to 0: a failed load-more of page 3 returns mPage
        // to 2, while a failed first load or refresh leaves it at 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are finished because this callback cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils.show(errMsg);
    }

    @Override
    public void getRedPacketRecordSuccess(List<RedPacketRecordBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (null != data) {
            if (mPage == 1) {
                mAdapter.updateData(data);
            } else {
                mAdapter.addMoreData(data);
            }
        }
    }

    @Override
    public void setPresenter(RedPacketRecordContract.Present presenter) {

    }
}
