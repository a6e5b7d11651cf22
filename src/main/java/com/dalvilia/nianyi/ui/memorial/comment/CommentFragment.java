/*
 * Shows a memorial's comments in a paged, pull-to-refresh list with an empty-state panel. loadData
 * reads the memorialId argument, attaches a CommentAdapter over the fragment's own list and asks
 * the presenter for page 1. onRefresh, onLoadMore and an event with code 15 then request further
 * pages, and the presenter answers through getMemorialCommentSuccess or getMemorialCommentError.
 * mPage and loadMoreTag are shared across these paths: a success decides whether more pages exist,
 * and an error rolls the page back. Each success or error reply ends the refresh and load-more
 * indicators.
 */
package com.dalvilia.nianyi.ui.memorial.comment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;

import java.util.LinkedList;
import java.util.List;

public class CommentFragment extends BaseFragment implements OnRefreshLoadMoreListener,CommentContract.View {

    @BindView(R.id.subListView)
    RecyclerView subListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Holds the 1-based number of the page last requested; refresh and the reload event reset it
     * to 1.
     */
    private int mPage = 1;
    /**
     * True only when the last successful page held at least 10 items; onLoadMore reads it before
     * requesting another page.
     */
    private boolean loadMoreTag = false;
    private CommentAdapter commentAdapter;
    private List<CommentListBean> commentListBeanList = new LinkedList<>();
    CommentContract.Present mPresent;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private String memorialId;

    @Override
    protected void initVariables() {
        // mPresent must be set here, before loadData and eventBusArrived call it. setPresenter
        // below is empty, so this is the only place it is assigned.
        mPresent=new CommentPresent(mActivity,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_comment;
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

        // Needs an arguments bundle holding "memorialId"; if no bundle was set, getArguments()
        // returns null and this line throws.
        memorialId= getArguments().getString("memorialId");
        commentAdapter=new CommentAdapter(getActivity(),commentListBeanList);
        subListView.setAdapter(commentAdapter);
        subListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mPresent.getMemorialComment(memorialId,mPage);
    }

    @Override
    public void initImmersionBar() {

    }


    @OnClick(R.id.tv_empty)
    public void onViewClicked() {
    }

    /**
     * Calls both finish methods whichever gesture started the request, and skips them once the
     * view binding has cleared refreshLayout.
     */
    private void stopRefreshLoadmore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, if page 1 returned 10 items, mPage becomes 2 and page 2 is requested; had
        // it returned 9, a toast is shown and no request is made.
        if (loadMoreTag){
            mPage += 1;
            mPresent.getMemorialComment(memorialId,mPage);
        }else{
            ToastUtils.show("暂无更多数据");
            stopRefreshLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresent.getMemorialComment(memorialId,mPage);
    }

    @Override
    public void getMemorialCommentError(String errMsg) {
        ToastUtils.show(errMsg);
        // Undoes the increment made in onLoadMore so the next load-more asks for the same page
        // again; for example, a failed page 3 sets mPage back to 2.
        if (mPage > 1) {
            mPage -= 1;
        }
        if (llEmpty != null) {
            if (commentListBeanList.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        }
        stopRefreshLoadmore();
    }

    @Override
    public void getMemorialCommentSuccess(List<CommentListBean> data) {
        // Ten items count as a full page; fewer items, or null, mean there is no further page.
        if (data == null || data.size() < 10) {
            loadMoreTag=false;
        } else {
            loadMoreTag=true;
        }
        if (data != null) {
            // On page 1, whether it comes from the first load, a refresh or the reload event, the
            // old items are replaced; later pages are appended. A null result leaves the list
            // unchanged.
            if (mPage == 1) {
                commentListBeanList.clear();
            }
            commentListBeanList.addAll(data);
            commentAdapter.notifyDataSetChanged();
        }

        // llEmpty is null once the binding has been cleared, and a reply can still arrive after
        // that.
        if (llEmpty != null) {
            if (commentListBeanList.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        }
        stopRefreshLoadmore();
    }

    @Override
    public void setPresenter(CommentContract.Present presenter) {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // event code 15: comment list changed, reload from the first page
        if (eventCenter.getEventCode() == 15) {
            mPage = 1;
            // memorialId stays empty until loadData runs, so an event that arrives earlier only
            // resets the page.
            if (!TextUtils.isEmpty(memorialId))
                mPresent.getMemorialComment(memorialId,mPage);

        }
    }
}
