/*
 * Shows a pageable list of goods that match a search key and opens a detail screen when one is
 * tapped. The key comes first from the fragment arguments and later from event-bus events. Every
 * fetch goes through the presenter with the current page and key, and the result comes back
 * through goodListDataSuccess or goodListDataError. mPage is shared state: a first load, a refresh
 * and a new key reset it to 1, and load-more raises it before requesting. The callbacks then read
 * mPage to decide whether to replace goodsBeanList or append to it.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.activity.GoodsDetailActivity;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.ui.my.search.SerachGodsContract;
import com.dalvilia.nianyi.ui.my.search.SerachGodsPresent;

import java.util.ArrayList;
import java.util.List;

public class SerachGodsFragment extends BaseFragment implements OnRefreshLoadMoreListener , SerachGodsContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * The same list instance is handed to the adapter and indexed by the click handler. The two
     * stay in step only while the list is changed here and then passed to updateData.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    private SerachGoodsAdapter serachGoodsAdapter;
    private int mPage = 1;
    private String mKey;
    SerachGodsContract.Present mPresent;

    @Override
    protected void initVariables() {
        // Arguments must be set before this runs; without them getArguments() returns null and
        // this line throws.
        mKey = getArguments().getString("serach_key");
        mPresent = new SerachGodsPresent(getContext(),this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_serach_goods;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        serachGoodsAdapter = new SerachGoodsAdapter(getActivity(), new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View view, int itemIndex) {
                Intent intent = new Intent();
                // itemIndex is used directly on goodsBeanList, which relies on the adapter showing
                // that same list in the same order.
                intent.putExtra("productId",goodsBeanList.get(itemIndex).getProductId());
                intent.setClass(getActivity(), GoodsDetailActivity.class);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(serachGoodsAdapter);
        serachGoodsAdapter.updateData(goodsBeanList);
    }

    @Override
    public void loadData() {
        mPage = 1;
        mPresent.getGoodsList(mPage,"",mKey);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so the success callback sees a value above 1 and
        // appends instead of clearing.
        mPage++;
        mPresent.getGoodsList(mPage,"",mKey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresent.getGoodsList(mPage,"",mKey);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // a new search key arrived
        if (eventCenter.getEventCode() == 38){
            // After the key is replaced and the page reset, the old results are cleared only when
            // the new first page arrives, because the clearing happens in goodListDataSuccess.
            mKey = (String) eventCenter.getData();
            mPage = 1;
            mPresent.getGoodsList(mPage,"",mKey);
        }
    }

    @Override
    public void setPresenter(SerachGodsContract.Present presenter) {

    }

    @Override
    public void goodListDataError(String errMsg) {
        // This undoes the increment from a failed load-more, so the next attempt asks for the same
        // page. For example, a failed request for page 3 leaves mPage at 2, and the next load-more
        // asks for 3 again. A failed page-1 request leaves mPage at 1.
        if (mPage > 1) mPage--;
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void goodListDataSuccess(List<GoodsBean> data) {
        // Both spinners are stopped on every success, even when data is null; in that case the
        // list stays as it was.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (data != null){
            // On page 1 the old results are dropped before appending, so a refresh or a new key
            // replaces the list. Later pages are appended.
            if (mPage == 1) goodsBeanList.clear();
            goodsBeanList.addAll(data);
            serachGoodsAdapter.updateData(goodsBeanList);
        }
    }
}
