/*
 * Drives a memorial search screen. The query typed into the search box goes through the presenter
 * page by page, and the results fill a two-column staggered grid with pull-to-refresh and
 * load-more. Presenter callbacks come back into this activity, which appends to or replaces the
 * list, tracks whether another page may exist, and shows the ll_send view when nothing is found. A
 * grid item can open a detail screen chosen by its memorial type, or toggle pinning or collection;
 * after either toggle succeeds, the current search runs again from page one.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.doublememorialdetail.DoubleMemorialDetailActivity;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialListBean;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialRecycleAdapter;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.SingleMemorialDetailActivity;
import com.dalvilia.nianyi.ui.memorial.specialmemorialdetail.SpecialMemorialDetailActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchMomerialActivity extends BaseActivity implements OnRefreshLoadMoreListener, TextView.OnEditorActionListener, SearchMomerialContract.View {
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The 1-based page number of the last requested page. It is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int mPage = 1;
    /**
     * True only when the last received page held at least 10 items, which is taken to mean that
     * another page may exist.
     */
    private boolean loadMoreTag = false;
    /**
     * The backing list shared with the adapter. It is changed in place and the adapter is
     * notified; the list object is never replaced.
     */
    private List<MemorialListBean> memorialListBeanList = new ArrayList<>();
    private MemorialRecycleAdapter memorialRecycleAdapter;
    SearchMomerialContract.Present mPresent;
    /**
     * The query of the last search started from the keyboard. Refresh, load-more and the searches
     * rerun after a pin or collect change all reuse it.
     */
    private String name;
    /**
     * This flag and collectionPosition hold the toggled item's collected state and its position
     * from before the request. onCollectionClick sets both and collectMemorialSuccess reads them.
     */
    private boolean isCollection = false;
    private int collectionPosition = 0;

    @Override
    protected void initVariables() {
        mPresent=new SearchMomerialPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_memorial;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        memorialRecycleAdapter = new MemorialRecycleAdapter(this, memorialListBeanList);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        memorialRecycleAdapter.setHasStableIds(true);
        recyclerview.setAdapter(memorialRecycleAdapter);
        memorialRecycleAdapter.setOnItemClickListener(new MemorialRecycleAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Memorial types 0 and 2 open the single detail screen, 3 and 4 the special one,
                // and 1 the double one; any other type opens nothing. Each screen is passed only
                // the memorial id.
                if (memorialListBeanList.get(position).getMemorialType() == 0 || memorialListBeanList.get(position).getMemorialType() == 2) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(mContext, SingleMemorialDetailActivity.class);
                    startActivity(intent);
                } else if (memorialListBeanList.get(position).getMemorialType() == 3 || memorialListBeanList.get(position).getMemorialType() == 4) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(mContext, SpecialMemorialDetailActivity.class);
                    startActivity(intent);
                } else if (memorialListBeanList.get(position).getMemorialType() == 1) {
                    intent.putExtra("memorialId", memorialListBeanList.get(position).getMemorialId());
                    intent.setClass(mContext, DoubleMemorialDetailActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onTopClick(View view, int position) {
                // Toggles pinning: an item whose memorialTop is 1 is sent 0, and any other value
                // is sent 1.
                if (memorialListBeanList.get(position).getMemorialTop() == 1) {
                    mPresent.stickMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 0);
                } else {
                    mPresent.stickMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 1);
                }
            }

            @Override
            public void onCollectionClick(View view, int position) {
                // The item's state and position are recorded before the request, because the
                // success callback has no other way to know which item changed or which toast to
                // show.
                if (memorialListBeanList.get(position).getIsCollection() == 1) {
                    isCollection = true;
                } else {
                    isCollection = false;
                }
                collectionPosition = position;
                if (memorialListBeanList.get(position).getIsCollection() == 1) {
                    // Sends 0 to cancel a collection and 1 to add one.
                    mPresent.collectMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 0);
                } else {
                    mPresent.collectMemorial(memorialListBeanList.get(position).getMemorialId(), CacheUtils.getString("user_id", ""), 1);
                }
            }
        });
        edtSearch.setOnEditorActionListener(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the last page had fewer than 10 items, no request is made; the toast appears and
        // the footer is stopped at once.
        if (loadMoreTag) {
            mPage++;
            mPresent.serachMemorial(CacheUtils.getString("user_id", ""), name, mPage);
        } else {
            ToastUtils.show(R.string.memorial_no_more_data);
            stopRefreshLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page one; initListView clears the list when the page 1 result arrives.
        mPage = 1;
        mPresent.serachMemorial(CacheUtils.getString("user_id", ""), name, mPage);

    }

    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean bRet = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // An empty query is refused and the action is consumed by returning true. A query
                // made only of spaces is not empty and is searched.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    bRet = true;
                    ToastUtils.show(R.string.search_memorial_et_hint);
                } else {
                    // The old results are cleared right away, so a new query never shows the
                    // previous query's items.
                    memorialListBeanList.clear();
                    memorialRecycleAdapter.notifyDataSetChanged();
                    mPage=1;
                    name=edtSearch.getText().toString();
                    mPresent.serachMemorial(CacheUtils.getString("user_id", ""), name, mPage);
                }
                break;
        }
        // Actions other than search return false and are left to the default handling.
        return bRet;
    }

    @Override
    public void setPresenter(SearchMomerialContract.Present presenter) {
    }
    /**
     * Applies a page of results. With mPage at 1 the list is replaced; otherwise the page is
     * appended. For example, 10 items on page 2 go after the first 10 and enable another
     * load-more, while 4 items disable it. A null list counts as empty.
     */
    public void initListView(List<MemorialListBean> beanList) {
        if (beanList != null && beanList.size() >= 10) {
            loadMoreTag = true;
        } else {
            loadMoreTag = false;
        }
        if (mPage == 1) {
            memorialListBeanList.clear();
        }
        if (beanList != null) {
            memorialListBeanList.addAll(beanList);
        }
        memorialRecycleAdapter.notifyDataSetChanged();
        // The ll_send view shows only when the whole list is empty, not merely this page.
        if (memorialListBeanList.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void serachMemorialError(String errMsg) {
        stopRefreshLoadmore();
        // Undoes the increment made in onLoadMore. A failed request for page 3 leaves mPage at 2,
        // so the next load-more asks for page 3 again.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void serachMemorialSuccess(List<MemorialListBean> data) {
        stopRefreshLoadmore();
        initListView(data);
    }

    @Override
    public void stickMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void stickMemorialSuccess(String data) {
        // Runs the current search again from page one so the list is rebuilt after the pin change.
        loadMoreTag=true;
        mPage=1;
        mPresent.serachMemorial(CacheUtils.getString("user_id", ""), name, mPage);

    }

    @Override
    public void collectMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void collectMemorialSuccess(String data) {
        // With mPage at 1, the search result that follows replaces the whole list.
        mPage = 1;
        // isCollection holds the state from before the request. True means the collection was
        // cancelled, so the item is marked 2; otherwise it is marked 1.
        if (isCollection) {
            ToastUtils.show(R.string.memorial_cancel_collection_success);
            mPresent.serachMemorial(CacheUtils.getString("user_id", ""), name, mPage);
            memorialListBeanList.get(collectionPosition).setIsCollection(2);
        } else {
            ToastUtils.show(R.string.memorial_collection_success);
            mPresent.serachMemorial(CacheUtils.getString("user_id", ""), name, mPage);
            memorialListBeanList.get(collectionPosition).setIsCollection(1);
        }
        memorialRecycleAdapter.notifyDataSetChanged();
    }
}
