/*
 * Lists shops matching a search key in pages, with both pull-to-refresh and load-more. The key
 * comes from the fragment arguments and can later be replaced by an event bus message with code
 * 38. The first load, a refresh or a new key resets page to 1, while load-more raises it before
 * asking the presenter for that page. The presenter answers through serverListDataSuccess or
 * serverListDataError, which stop both indicators, clear the list only for page 1 and otherwise
 * append to it. Tapping a row opens ShopDetailActivity for that shop, marked as not the user's
 * own.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.activity.ServerListContract;
import com.dalvilia.nianyi.ui.my.activity.ServerListPresent;
import com.dalvilia.nianyi.ui.my.activity.ShopDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SerachShopFragment extends BaseFragment implements OnRefreshLoadMoreListener, ServerListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ServiceAdapter serviceAdapter;
    /**
     * Backing list for the adapter. Page 1 results replace its contents, later pages append to it,
     * and row clicks index into it by position.
     */
    private List<ServiceStoreBean> serviceStoreBeanList = new ArrayList<>();
    /**
     * Fixed coordinate strings sent with every request; nothing in this class changes them.
     */
    private String sourceLon = "117.140456";
    private String sourceLat = "31.855964";
    /**
     * One-based number of the last requested page. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    private ServerListContract.Present mPresent;

    private String code;
    private String mKey;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected void initVariables() {
        //接收上一个页面数据
        mKey = getArguments().getString("serach_key");
        mPresent = new ServerListPresent(mActivity, this);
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
        smartRefresh.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        serviceAdapter = new ServiceAdapter(getActivity(), new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
                Intent intent = new Intent();
                // The position indexes this fragment's list, so it picks the right shop only while
                // the adapter shows that same list in the same order.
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
        // Reset so that a reload replaces the list instead of appending to it.
        page = 1;
        mPresent.serviceList(code,mKey, sourceLon, sourceLat, page);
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
        // The page is raised before it is requested, so after pages 1 and 2 this asks for page 3.
        page = page + 1;
        mPresent.serviceList(code,mKey, sourceLon, sourceLat, page);
    }

    @Override
    public void serverListDataError(String errMsg) {
        ToastUtils.show(errMsg);
        // Undo the increment from onLoadMore so the next load-more asks for the same page again. A
        // failed page 3 leaves page at 2, and page 1 is never lowered.
        if (page > 1) {
            page = page - 1;
        }
        // Both indicators are stopped because the failed call may have come from either a refresh
        // or a load-more.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void serverListDataSuccess(List<ServiceStoreBean> data) {
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        // A null result still stops the indicators above but leaves the list unchanged.
        if (data != null) {
            // Page 1 means a first load, a refresh or a new key, so old rows are dropped before
            // the new ones are added.
            if (page == 1) {
                serviceStoreBeanList.clear();
            }
            serviceStoreBeanList.addAll(data);
            serviceAdapter.updateData(serviceStoreBeanList);
        }
    }

    @Override
    public void setPresenter(ServerListContract.Present presenter) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresent.serviceList(code,mKey, sourceLon, sourceLat, page);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Only event code 38 is handled. Its data is cast to the new search key string, and data
        // of another type makes the cast throw ClassCastException.
        if (eventCenter.getEventCode() == 38) {
            mKey = (String) eventCenter.getData();
            Log.e("eventBusArrived", mKey);
            // a new search key starts again from the first page
            page = 1;
            mPresent.serviceList(code,mKey, sourceLon, sourceLat, page);
        }
    }
}
