/*
 * Shows a paged, two-column staggered grid of memorials of one type, fetched through the presenter
 * and drawn from the View callbacks it gets back. loadData must run first: it wires the refresh
 * layout and adapter, reads "item_title" and "type_id" from the fragment arguments (so they must
 * be set), then asks for page 1. mPage, loadMoreTag and memorialListBeanList are shared by the
 * refresh and load-more listeners and the result callbacks. Page 1 replaces the list and later
 * pages append to it. Pin and collect taps go to the presenter, and on success the list reloads
 * from page 1.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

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

import java.util.LinkedList;
import java.util.List;

public class MemorialListFragment extends BaseFragment implements OnRefreshLoadMoreListener, MemorialListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_send)
    LinearLayout llSend;

    private MemorialRecycleAdapter adapter;
    /**
     * Handed to the adapter in loadData; initListView changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<MemorialListBean> memorialListBeanList = new LinkedList<>();
    /**
     * One-based page number sent with every request. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * Gates onLoadMore. It is set by onRefresh and stickMemorialSuccess, and by initListView when
     * the last page held at least 10 items.
     */
    private boolean loadMoreTag = false;
    private int collectionPosition = 0;
    /**
     * Records whether the tapped item was collected before the request, so collectMemorialSuccess
     * can choose which toast to show.
     */
    private boolean isCollection = false;

    MemorialListContract.Present mPresent;
    private String title;
    private int memorialType;

    @Override
    protected void initVariables() {
        mPresent = new MemorialListPresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_memorial_list;
    }

    @Override
    protected boolean isNeedLazy() {
        return true;
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void loadData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        title = getArguments().getString("item_title");
        // Falls back to type 0 when the argument is absent.
        memorialType = getArguments().getInt("type_id", 0);
        adapter = new MemorialRecycleAdapter(getActivity(), memorialListBeanList);
        recyclerview.setItemAnimator(new DefaultItemAnimator());//设置默认动画
        adapter.setHasStableIds(true);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new MemorialRecycleAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Type 0 or 2 opens the single detail screen, 3 or 4 the special one, and 1 the
                // double one. Any other type does nothing on tap.
                if (memorialListBeanList.get(position).getMemorialType() == 0 || memorialListBeanList.get(position).getMemorialType() == 2) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(getActivity(), SingleMemorialDetailActivity.class);
                    startActivity(intent);
                } else if (memorialListBeanList.get(position).getMemorialType() == 3 || memorialListBeanList.get(position).getMemorialType() == 4) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(getActivity(), SpecialMemorialDetailActivity.class);
                    startActivity(intent);
                } else if (memorialListBeanList.get(position).getMemorialType() == 1) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(getActivity(), DoubleMemorialDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onTopClick(View view, int position) {
                // Toggles pinning: an item already on top (1) sends 2, otherwise 1.
                if (memorialListBeanList.get(position).getMemorialTop() == 1) {
                    mPresent.stickMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 2);
                } else {
                    mPresent.stickMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 1);
                }
            }

            @Override
            public void onCollectionClick(View view, int position) {
                collectionPosition = position;
                // Must be captured before the request, because the success callback reads it later
                // to pick the toast.
                isCollection = memorialListBeanList.get(position).getIsCollection() == 1;

                // An item already collected (1) sends 0 to remove it; otherwise 1 is sent to add
                // it.
                if (memorialListBeanList.get(position).getIsCollection() == 1) {
                    mPresent.collectMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 0);
                } else {
                    mPresent.collectMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 1);
                }
            }
        });

        adapter.setOnItemLongClickListener(new MemorialRecycleAdapter.onRecyclerItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        getMemorialList();
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Always uses the current mPage and the cached "user_id" (an empty string when none is
     * cached), and passes null for the area.
     */
    public void getMemorialList() {
        mPresent.getMemorialList(CacheUtils.getString("user_id", ""), memorialType, mPage, null);
    }

    @OnClick(R.id.ll_send)
    public void onViewClicked() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When a request is sent, the success or error callback stops the spinner. When none is
        // sent, it has to be stopped here.
        if (loadMoreTag) {
            mPage++;
            getMemorialList();
        } else {
            ToastUtils.show(R.string.memorial_no_more_data);
            stopRefreshLoadmore();
        }
    }

    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more, since a fresh page 1 may again be full.
        loadMoreTag = true;
        mPage = 1; //初始化页面
        getMemorialList();//重新加载
    }

    /**
     * Decides whether more pages exist from the page size. For example, 10 items gives loadMoreTag
     * true, while 7 items or null gives false. The list is cleared only on page 1, so a refresh
     * replaces it and later pages append. llSend is shown when the combined list ends up empty.
     */
    public void initListView(List<MemorialListBean> dataBeanList) {
        if (dataBeanList != null && dataBeanList.size() >= 10) {
            loadMoreTag = true;
        } else {
            loadMoreTag = false;
        }
        if (mPage == 1) {
            memorialListBeanList.clear();
        }
        if (dataBeanList != null) memorialListBeanList.addAll(dataBeanList);
        // Checked because this public method can be called before loadData has created the
        // adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
        if (memorialListBeanList.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(SplashContract.Present presenter) {

    }

    @Override
    public void getMemorialListError(String errMsg) {
        // Stops both indicators, since either a refresh or a load-more may have started this
        // request.
        stopRefreshLoadmore();
        // Undoes the increment from onLoadMore. For example, a failed load of page 3 sets mPage
        // back to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (mPage > 1) mPage--;
        ToastUtils.show(errMsg);
        // Keeps the empty-state view in step with whatever data is still shown after the failure.
        if (memorialListBeanList.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMemorialListSuccess(List<MemorialListBean> data) {
        stopRefreshLoadmore();
        initListView(data);
    }

    @Override
    public void stickMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void stickMemorialSuccess(String data) {
        //置顶成功，重新加载集合
        loadMoreTag = true;
        // Reloads from page 1 so that the pinned or unpinned item shows in its new place.
        mPage = 1; //初始化页面
        getMemorialList();//重新加载
    }

    @Override
    public void collectMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void collectMemorialSuccess(String data) {
        // Resetting to page 1 makes the reload replace the list rather than append to it.
        // loadMoreTag is left as it is.
        mPage = 1;
        // Both branches reload the list; isCollection only decides which toast appears.
        if (isCollection) {
            ToastUtils.show(R.string.memorial_cancel_collection_success);
            getMemorialList();
        } else {
            ToastUtils.show(R.string.memorial_collection_success);
            getMemorialList();
        }

    }
}
