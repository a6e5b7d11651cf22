/*
 * Shows the user's orders in a vertical list with pull-to-refresh. Tapping a row opens
 * OrderDetailActivity with that order's data. initView sets up the toolbar, refresh listener and
 * adapter, then requests the list from MyOrderPresent. The result returns through
 * mineOrderListSuccess or mineOrderListError. Both close the refresh indicators; success hands a
 * non-null list to the adapter, and error shows a toast. Refresh and load-more gestures only close
 * the indicators.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.adapter.NyOrderAdapter;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderBean;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.List;

/**
 * Function: 我的订单
 */
public class MyOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener,MyOrderContract.View,BaseRecyclerViewAdapter.OnItemClickListner,BaseRecyclerViewAdapter.OnEmptyViewClickListner{

    /**
     * Created in initVariables with this activity as both context and view. initView relies on it
     * already existing.
     */
    private MyOrderPresent mPresent;

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private NyOrderAdapter nyOrderAdapter;
    @Override
    protected void initVariables() {
        mPresent = new MyOrderPresent(this,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {

        // Title comes from a string resource; the right icon finishes the activity.
        toolbar.setTitle(R.string.ny_my_order);
        toolbar.setRightIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(this);

        //设置RecyclerView
        //使用默认布局管理器
        LinearLayoutManager  layoutManager =new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // The adapter gets its own anonymous click listener, so row taps are handled here rather
        // than by this class's doItemClickListner.
        nyOrderAdapter = new NyOrderAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
                Intent intent = new Intent();
                // Four fields are read from the adapter's current list at the tapped position and
                // passed as extras. The names must match what OrderDetailActivity reads.
                intent.putExtra("orderNumber", nyOrderAdapter.getDataList().get(position).getOrderNumber());
                intent.putExtra("orderStatus", nyOrderAdapter.getDataList().get(position).getOrderStatus());
                intent.putExtra("orderAmount", nyOrderAdapter.getDataList().get(position).getOrderAmount());
                intent.putExtra("serviceCharge", nyOrderAdapter.getDataList().get(position).getServiceCharge());
                intent.setClass(MyOrderActivity.this,OrderDetailActivity.class);
                startActivity(intent);

            }
        });

        // Empty-view clicks go to this activity's doEmptyViewClickListner, which does nothing.
        nyOrderAdapter.setOnEmptyViewClickListner(this);
        recyclerview.setAdapter(nyOrderAdapter);//装配适配器

        //请求我的订单列表
        mPresent.mineOrderList();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through MyOrderActivity_ViewBinding; they are null before this call.
        ButterKnife.bind(this);

    }

    /***
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(final @NonNull RefreshLayout refreshLayout) {

        // Closes both indicators without requesting more data.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void onRefresh(final @NonNull RefreshLayout refreshLayout) {

        // Same as load-more: the list is not reloaded on pull-down.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void doItemClickListner(View v, int position) {

    }


    @Override
    public void doEmptyViewClickListner(View v) {

    }

    @Override
    public void mineOrderListError(String errMsg) {
        // Indicators are closed before the toast so the spinner stops even on failure.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void mineOrderListSuccess(List<MineOrderBean> data) {
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        // A null response leaves whatever the adapter already shows unchanged.
        if (data != null){
            nyOrderAdapter.updateData(data);
        }
    }

    @Override
    public void setPresenter(MyOrderContract.Present presenter) {
    }
}
