/*
 * Shows a paged list of relatives that match search criteria passed in through the launching
 * intent. initView requests the first page. Pull-down refresh resets to page 1 and replaces the
 * list, while pull-up increments the page and appends. isLoadMore decides which of the two applies
 * when the presenter calls back. Tapping a row broadcasts the chosen id, returns it to the caller
 * as a result and closes the screen.
 */
package com.dalvilia.nianyi.ui.index.matchfriend;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 匹配亲友列表
 */
public class MatchFriendsListActivity extends BaseActivity implements MatchFriendsContract.View, OnRefreshLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListner, BaseRecyclerViewAdapter.OnEmptyViewClickListner {


    /**
     * This is created directly in initVariables, and setPresenter leaves it unchanged.
     */
    private MatchFriendsContract.Present mPresent;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recyvlerView)
    RecyclerView recyvlerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private MatchAdapter matchAdapter;
    /**
     * This is reassigned from the adapter after each successful load, so a clicked row index lines
     * up with the list read in doItemClickListner.
     */
    private List<SerarchFamilyBean> serarchFamilyBeanList = new ArrayList<>();
    /**
     * This is true only from a pull-up until its callback arrives. It picks append or replace and
     * tells the error path whether to roll back the page.
     */
    private boolean isLoadMore;
    /**
     * The page number sent to the server starts at 1.
     */
    private int page = 1;
    private String matchName;
    private String matchSex;
    private String matchPlace;
    private String matchBirthday;

    @Override
    protected void initVariables() {
        mPresent = new MatchFriendsPresent(mContext, this);

        Intent intent=getIntent();
        // A missing extra gives null, and null is passed into the search request unchanged.
        matchName=intent.getStringExtra("match_name");
        matchSex=intent.getStringExtra("sex");
        matchPlace=intent.getStringExtra("match_birthplace");
        matchBirthday=intent.getStringExtra("match_birthday");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_match_friendslist;
    }

    @Override
    protected void initView() {
        myToolBar.setTitle(R.string.match_friend_title);
        refreshlayout.setEnableRefresh(true);
        refreshlayout.setEnableLoadMore(true);
        refreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyvlerView.setLayoutManager(layoutManager);

        // 自定义recyclerview item divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.recyclerview_custom_little_divider);
        dividerItemDecoration.setDrawable(dividerDrawable);
        recyvlerView.addItemDecoration(dividerItemDecoration);

        matchAdapter = new MatchAdapter(mContext,this);
        recyvlerView.setAdapter(matchAdapter);
        matchAdapter.setOnEmptyViewClickListner(this);
        // The adapter starts with the empty list, so the screen is blank until the first response.
        matchAdapter.updateData(serarchFamilyBeanList);
        // Every request from this screen sends a type of 1.
        mPresent.serachReleate(matchName,matchSex,page,matchPlace,1,matchBirthday);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void serachFamilySuccess(List<SerarchFamilyBean> serarchFamilyBeanList) {
        // A null result leaves the current rows in place but still stops the spinners.
        if (serarchFamilyBeanList != null) {
            if (isLoadMore) matchAdapter.addMoreData(serarchFamilyBeanList);
            else matchAdapter.updateData(serarchFamilyBeanList);
            this.serarchFamilyBeanList = matchAdapter.getDataList();
        }
        stopRefreshAndLoadMore();
    }

    @Override
    public void serachFamilyError(String errMsg, int code) {
        // If loading page 3 fails, page drops back to 2, so the next pull-up asks for page 3
        // again. A failed refresh keeps page at 1.
        if (isLoadMore) page--;
        stopRefreshAndLoadMore();
    }

    @Override
    public void setPresenter(MatchFriendsContract.Present presenter) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        autoRefresh();
    }

    /***
     * 上拉加载更多数据
     */
    private void loadMoreData() {
        page++;
        isLoadMore = true;
        mPresent.serachReleate(matchName,matchSex,page,matchPlace,1,matchBirthday);
    }

    /***
     * 下拉刷新
     */
    private void autoRefresh() {
        // Resetting to page 1 with isLoadMore false makes the success callback replace the whole
        // list.
        page=1;
        isLoadMore = false;
        mPresent.serachReleate(matchName,matchSex,page,matchPlace,1,matchBirthday);
    }

    /**
     * 刷新和加载的结束
     */
    private void stopRefreshAndLoadMore() {
        // The null guard covers calls after the views are unbound. In that case isLoadMore is not
        // reset either.
        if (null != refreshlayout) {
            refreshlayout.finishLoadMore();
            refreshlayout.finishRefresh();
            isLoadMore = false;
        }
    }

    @Override
    public void doItemClickListner(View view, int index) {
        // The row index is used directly on the mirrored list, so it depends on that list matching
        // the adapter's rows.
        SerarchFamilyBean serarchFamilyBean=serarchFamilyBeanList.get(index);
        if(null!=serarchFamilyBean){
            // The id is sent two ways: to EventBus subscribers as event code 23, and back to the
            // caller as the relativeId extra.
            EventBus.getDefault().post(new EventCenter<>(23,serarchFamilyBean.getNxId()));
            // The launching intent is reused as the result, so its original search extras are also
            // returned to the caller.
            Intent intent = getIntent();
            intent.putExtra("relativeId", serarchFamilyBean.getNxId());
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void doEmptyViewClickListner(View itemView) {
        // A tap on the empty view retries with the current page and criteria, without resetting
        // anything.
        mPresent.serachReleate(matchName,matchSex,page,matchPlace,1,matchBirthday);
    }
}
