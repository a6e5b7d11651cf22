/*
 * Screen that lists a relative's edit history in pages, fetched through the presenter and shown
 * with EditFamilyHistoryAdapter over the shared mData list. Pull-to-refresh reloads page 1 and
 * replaces the list, and load-more requests the next page and appends it. On failure the page
 * counter steps back, so the same page is asked for again.
 */
package com.dalvilia.nianyi.ui.index.useredithistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：亲友编辑详情
 */
public class UserEditHistoryActivity extends BaseActivity implements OnRefreshLoadMoreListener,UserEditHistoryContract.View {

    UserEditHistoryContract.Present mPresent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mlistView)
    ListView mlistView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private EditFamilyHistoryAdapter mAdapter;
    private List<UserEditHistoryBean> mData = new ArrayList<>();
    /**
     * Page last requested, starting at 1; it moves ahead before the response arrives.
     */
    private int mPage = 1;
    private String mRelativeId;

    public static void startActivity(Context context, String relativeId) {
        Intent intent = new Intent(context, UserEditHistoryActivity.class);
        // The relative id travels as the "relativeId" extra, read back in loadData.
        intent.putExtra("relativeId", relativeId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new UserEditHistoryPresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_edit_history;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter holds mData itself, so later changes to the list show after
        // notifyDataSetChanged.
        mAdapter = new EditFamilyHistoryAdapter(mContext, mData);
        mlistView.setAdapter(mAdapter);
        mRelativeId = getIntent().getStringExtra("relativeId");
        //1.请求网络
        mPresent.familyEditHistory(mPage,mRelativeId);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void setPresenter(UserEditHistoryContract.Present presenter) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //1.加载更多
        mPage++;
        mPresent.familyEditHistory(mPage, mRelativeId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //1.刷新
        mPage = 1;
        mPresent.familyEditHistory(mPage, mRelativeId);
    }

    @Override
    public void familyEditHistoryError(String errMsg) {
        // Both finish calls run because either a refresh or a load-more may be pending.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Rolls back a failed load-more: if page 3 fails, mPage returns to 2 and the next
        // load-more asks for 3 again. Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void familyEditHistorySuccess(List<UserEditHistoryBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data != null) {
            // Page 1 replaces the list and later pages append; a null result leaves the list as it
            // was.
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
