/*
 * Shows memorials in a two-column staggered grid with pull-to-refresh and paging, using data
 * fetched through MemorialListPresent. loadData reads the type from the arguments, attaches the
 * adapter, requests page 1 and starts a location lookup whose city name fills the header. Each
 * list reply goes through initListView, which replaces the rows for page 1, appends later pages
 * and sets loadMoreTag from the page size. Item taps open a detail screen chosen by memorial type,
 * and the top and collect buttons call the presenter. A city returned by another screen sets
 * arearId and reloads the list.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.ui.memorial.doublememorialdetail.DoubleMemorialDetailActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.SingleMemorialDetailActivity;
import com.dalvilia.nianyi.ui.memorial.specialmemorialdetail.SpecialMemorialDetailActivity;
import com.dalvilia.nianyi.ui.resightlogin.splash.SplashContract;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.LocationUtil;

import java.util.LinkedList;
import java.util.List;

public class MemorialArearFragment extends BaseFragment implements OnRefreshLoadMoreListener, MemorialListContract.View, BDLocationListener {

    @BindView(R.id.tv_cityname)
    TextView tvCityname;
    @BindView(R.id.rel_local)
    RelativeLayout relLocal;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    /**
     * Rows shown in the grid; loads and collect results change it in place and then call
     * notifyDataSetChanged on the adapter.
     */
    private List<MemorialListBean> memorialListBeanList = new LinkedList<>();
    private MemorialRecycleAdapter adapter;
    private String title;
    private int memorialType;
    MemorialListContract.Present mPresent;
    /**
     * Page number starting at 1: onLoadMore raises it, refresh and stick success reset it, and a
     * failed later page steps it back.
     */
    private int mPage = 1;
    /**
     * Tells whether another page may exist. It starts false and becomes true after a reply of 10
     * or more rows, or when a refresh or a stick reload resets paging.
     */
    private boolean loadMoreTag = false;
    /**
     * collectionPosition and isCollection are saved by onCollectionClick and read in
     * collectMemorialSuccess; a second tap before the reply overwrites them.
     */
    private int collectionPosition = 0;
    private boolean isCollection = false;
    /**
     * Area code as a string, null until a city is picked, and sent unchanged with every list
     * request including later pages.
     */
    private String arearId;
    LocationUtil locationUtil;

    @Override
    protected void initVariables() {
        mPresent = new MemorialListPresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_memorial_arear;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        refreshLayout.setOnRefreshLoadMoreListener(MemorialArearFragment.this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Arguments must be set by whoever creates the fragment; a missing type_id gives
        // memorialType 0, which is then sent as the list filter.
        title = getArguments().getString("item_title");
        memorialType = getArguments().getInt("type_id", 0);
        adapter = new MemorialRecycleAdapter(getActivity(), memorialListBeanList);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // setHasStableIds throws once an adapter has observers, so it has to run before setAdapter
        // attaches it.
        adapter.setHasStableIds(true);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new MemorialRecycleAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();

                // Types 0 and 2 open the single view, 3 and 4 the special view, 1 the double view;
                // all put the same memorialId extra. Any other type opens nothing.
                if (memorialListBeanList.get(position).getMemorialType() == 0 ||
                        memorialListBeanList.get(position).getMemorialType() == 2) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(getActivity(), SingleMemorialDetailActivity.class);
                    startActivity(intent);
                } else if (memorialListBeanList.get(position).getMemorialType() == 3) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(getActivity(), SpecialMemorialDetailActivity.class);
                    startActivity(intent);
                } else if (memorialListBeanList.get(position).getMemorialType() == 1) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(getActivity(), DoubleMemorialDetailActivity.class);
                    startActivity(intent);
                } else if (memorialListBeanList.get(position).getMemorialType() == 4) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(getActivity(), SpecialMemorialDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onTopClick(View view, int position) {
                // The request toggles from the row's current state: a pinned row (memorialTop 1)
                // sends 2 and any other value sends 1. The new state is shown through the page-1
                // reload in stickMemorialSuccess.
                if (memorialListBeanList.get(position).getMemorialTop() == 1) {
                    mPresent.stickMemorial(memorialListBeanList.get(position).getMemorialId()
                            , CacheUtils.getString("user_id", ""), 2);
                } else {
                    mPresent.stickMemorial(memorialListBeanList.get(position).getMemorialId()
                            , CacheUtils.getString("user_id", ""), 1);
                }
            }

            @Override
            public void onCollectionClick(View view, int position) {
                collectionPosition = position;
                // The wanted value is sent: 0 to un-collect, 1 to collect. collectMemorialSuccess
                // flips it locally from this saved flag.
                isCollection = memorialListBeanList.get(position).getIsCollection() == 1 ? true : false;
                mPresent.collectMemorial(memorialListBeanList.get(position).getMemorialId()
                        , CacheUtils.getString("user_id", ""), isCollection ? 0 : 1);
            }
        });

        adapter.setOnItemLongClickListener(new MemorialRecycleAdapter.onRecyclerItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //默认查询用户在做的所有纪念馆，不需要areaID
        mPresent.getMemorialList(CacheUtils.getString("releate_id", ""), memorialType, mPage,arearId);

        // The fragment is its own BDLocationListener, so onReceiveLocation receives the located
        // city.
        locationUtil = new LocationUtil(this);
        locationUtil.start();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without loadMoreTag no request is made; the footer stops at once and the no-more-data
        // toast shows.
        if (loadMoreTag) {
            // mPage is raised before the request, so a failed page can be undone. For example, a
            // failure on page 3 returns mPage to 2 in getMemorialListError.
            mPage++;
            // Later pages are requested with the same area id as page 1.
            mPresent.getMemorialList(CacheUtils.getString("releate_id", ""), memorialType, mPage,arearId);
        } else {
            ToastUtils.show(R.string.memorial_no_more_data);
            stopRefreshLoadmore();
        }
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one is running.
     */
    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Paging is switched back on before the reload, and initListView sets the real value once
        // page 1 arrives.
        loadMoreTag = true;
        mPage = 1;
        mPresent.getMemorialList(CacheUtils.getString("releate_id", ""), memorialType, mPage,arearId);
    }

    public void initListView(List<MemorialListBean> dataBeanList) {
        // A reply of fewer than 10 rows marks the end: exactly 10 rows keep paging on, while 9
        // rows or a null reply turn it off.
        if (dataBeanList == null || dataBeanList.size() < 10) {
            loadMoreTag = false;
        } else {
            loadMoreTag = true;
        }
        // Page 1 replaces the rows, so a refresh, a stick reload or a city change drops the old
        // list; any later page is appended.
        if (mPage == 1) {
            memorialListBeanList.clear();
        }
        if (dataBeanList != null) {
            memorialListBeanList.addAll(dataBeanList);
        }
        adapter.notifyDataSetChanged();
        // The ll_send view is shown only when no rows remain after the update.
        if (memorialListBeanList.size()==0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMemorialListError(String errMsg) {
        // mPage never goes below 1; stepping back a failed later page makes the next load-more ask
        // for the same page again.
        if (mPage > 1) {
            mPage--;
        }
        stopRefreshLoadmore();
        ToastUtils.show(errMsg);
    }

    @Override
    public void getMemorialListSuccess(List<MemorialListBean> data) {
        // The indicators are stopped first, for both refresh and load-more replies, and then the
        // rows are updated.
        stopRefreshLoadmore();
        initListView(data);
    }


    @Override
    public void stickMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * The row is not edited locally; the whole list reloads from page 1, so the new top flag and
     * the order come from the server.
     */
    @Override
    public void stickMemorialSuccess(String data) {
        loadMoreTag = true;
        mPage = 1;
        mPresent.getMemorialList(CacheUtils.getString("releate_id", ""), memorialType, mPage,arearId);
    }


    @Override
    public void collectMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void collectMemorialSuccess(String data) {
        // isCollection is the state before the tap, so true means the un-collect succeeded. Only
        // the saved row changes, without a reload. onCollectionClick treats any value but 1 as not
        // collected, so the next tap on this row collects again.
        if (isCollection) {
            ToastUtils.show(R.string.memorial_cancel_collection_success);
            memorialListBeanList.get(collectionPosition).setIsCollection(2);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(R.string.memorial_collection_success);
            memorialListBeanList.get(collectionPosition).setIsCollection(1);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setPresenter(SplashContract.Present presenter) {

    }


    @OnClick(R.id.rel_local)
    public void onViewClicked() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Only RESULT_OK replies are handled; a cancelled pick leaves the city label and arearId
        // unchanged.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 17://选择城市
                    tvCityname.setText(data.getStringExtra("city_name"));
                    // city_code is read as an int with 0 when it is absent, then made a string;
                    // for example, 1101 becomes "1101".
                    arearId = ""+data.getIntExtra("city_code",0);
                    refreshLayout.autoRefresh();
                    // mPage is reset before the explicit request so that initListView replaces the
                    // rows instead of appending them.
                    mPage = 1;
                    mPresent.getMemorialList(CacheUtils.getString("releate_id", ""), memorialType, mPage,arearId);
                    break;
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Only the label changes here; arearId is left alone, so the list is not filtered by the
        // located city.
        tvCityname.setText(bdLocation.getCity());
    }
}
