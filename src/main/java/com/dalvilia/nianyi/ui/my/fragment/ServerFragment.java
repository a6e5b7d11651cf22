/*
 * Shows the shops for one item code near a given location as an endless list, with pull-to-refresh
 * off and only load-more enabled. initVariables reads the code and coordinates from the arguments
 * and creates the presenter. loadData requests the current page with an empty search key, and each
 * load-more raises the page first. Results from the presenter are appended to one growing list
 * that the adapter displays, and a failed load steps the page back. Tapping a row opens
 * ShopDetailActivity for that shop, marked as not the user's own.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.activity.ServerListContract;
import com.dalvilia.nianyi.ui.my.activity.ServerListPresent;
import com.dalvilia.nianyi.ui.my.activity.ShopDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务
 */
public class ServerFragment extends BaseFragment implements OnLoadMoreListener, ServerListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ServiceAdapter serviceAdapter;
    private List<ServiceStoreBean> serviceStoreBeanList = new ArrayList<>();
    /**
     * Replaced in initVariables by the longitude and latitude arguments, which are null if the
     * bundle lacks those keys.
     */
    private String sourceLon = "117.140456";
    private String sourceLat = "31.855964";
    /**
     * One-based page of the last request. It starts at 1 and is changed only by load-more and by
     * the rollback on error.
     */
    private int page = 1;
    private ServerListContract.Present mPresent;

    private String code;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected void initVariables() {
        mPresent = new ServerListPresent(mActivity, this);
        //接收上一个页面数据
        code = getArguments().getString("item_code");
        sourceLon = getArguments().getString("longitude");
        sourceLat = getArguments().getString("latitude");

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_server;
    }

    @Override
    protected boolean isNeedLazy() {
        return true;
    }

    @Override
    public void initView(View view) {
        // Pull-to-refresh is disabled, so rows are added only by the first load and by load-more.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        serviceAdapter = new ServiceAdapter(getActivity(), new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
                Intent intent = new Intent();
                // Looks up the shop by position in the fragment's list, which is the same list
                // handed to the adapter.
                intent.putExtra("shopId", serviceStoreBeanList.get(position).getShopId());
                intent.putExtra("isMyShop", false);
                intent.setClass(mActivity, ShopDetailActivity.class);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(serviceAdapter);
        serviceAdapter.updateData(serviceStoreBeanList);


    }

    @Override
    public void loadData() {
        // Requests the current page, 1 at first, with an empty string as the search key.
        mPresent.serviceList(code, "", sourceLon, sourceLat, page);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Log.e("onLoadMore", "onLoadMore");
        smartRefresh.finishLoadMore();
        // After pages 1 and 2 are shown, this requests page 3.
        page = page + 1;
        mPresent.serviceList(code, "", sourceLon, sourceLat, page);
    }

    @Override
    public void serverListDataError(String errMsg) {
        // Shows the message and steps the page back so the next load-more requests it again.
        // The list stays as it is.
        ToastUtils.show(errMsg);
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void serverListDataSuccess(List<ServiceStoreBean> data) {
        // Results are always appended and never replace earlier rows, and a null result changes
        // nothing.
        if (data != null) {
            serviceStoreBeanList.addAll(data);
            serviceAdapter.updateData(serviceStoreBeanList);
        }
    }

    @Override
    public void setPresenter(ServerListContract.Present presenter) {
    }
}
