/*
 * Shows the user's messages in a vertical RecyclerView inside a SmartRefreshLayout. initVariables
 * creates the presenter, and initView wires the refresh listener and adapter before asking the
 * presenter for the list once. Results come back through nyMessageListSuccess or
 * nyMessageListError. Each of these first stops both refresh indicators, then either appends the
 * data or shows the error text. Pulling down or up only closes the indicators and sends no new
 * request, so the list keeps what the first load delivered.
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
import com.dalvilia.nianyi.ui.my.adapter.NyMessageAdapter;
import com.dalvilia.nianyi.ui.my.eneity.NyMessageBean;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.LinkedList;
import java.util.List;

/**
 * Function: 消息
 */
public class MyMessageActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListner,OnRefreshLoadMoreListener,NyMessageListContract.View,BaseRecyclerViewAdapter.OnEmptyViewClickListner{

    /**
     * Built in initVariables with this activity as both the context and the view that receives the
     * callbacks.
     */
    private NyMessageListPresent mPresent;

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private NyMessageAdapter nyMessageAdapters;
    /**
     * Holds every batch passed to initListView, in arrival order. The adapter gets each batch
     * separately.
     */
    private List<NyMessageBean> nyMessageBeanList = new LinkedList<>();
    private int mPage = 1;
    private boolean loadMoreTag = false;
    @Override
    protected void initVariables() {
        // initView dereferences mPresent, so this must have run before initView.
        mPresent = new NyMessageListPresent(this,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_message;
    }

    /**
     * The adapter is attached before the request is sent, so a response always finds
     * nyMessageAdapters set.
     */
    @Override
    protected void initView() {
        //设置刷新的监听
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //设置RecyclerView
        //使用默认布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        nyMessageAdapters = new NyMessageAdapter(this,this);
        nyMessageAdapters.setOnEmptyViewClickListner(this);
        recyclerView.setAdapter(nyMessageAdapters);
        //加载数据
        mPresent.nyMessageList();
        myToolBar.setTitle("消息");
        // The toolbar's right icon closes this screen.
        myToolBar.setRightIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MyMessageActivity_ViewBinding. Until it runs, those
        // fields are null.
        ButterKnife.bind(this);

    }

    @Override
    public void onLoadMore(final @NonNull RefreshLayout refreshLayout) {

        // Both indicators are closed here, whichever gesture started, so neither spinner stays
        // visible.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(final @NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void doItemClickListner(View v, int position) {

    }

    @Override
    public void doEmptyViewClickListner(View v) {

    }

    @Override
    public void nyMessageListError(String errMsg) {
        // The indicators are stopped after the toast so a failed load does not leave a spinner
        // running.
        ToastUtils.show(errMsg);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void nyMessageListSuccess(List<NyMessageBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The indicators are stopped before the data is applied.
        initListView(data);
    }

    public void  initListView(List<NyMessageBean> dataBeanList){
        // A null list throws NullPointerException here, before the adapter is reached.
        nyMessageBeanList.addAll(dataBeanList);
        // Only the new batch goes to the adapter, not the whole accumulated list.
        if (nyMessageAdapters != null) {
            nyMessageAdapters.updateData(dataBeanList);
        }
    }

    @Override
    public void setPresenter(NyMessageListContract.Present presenter) {
    }
}
