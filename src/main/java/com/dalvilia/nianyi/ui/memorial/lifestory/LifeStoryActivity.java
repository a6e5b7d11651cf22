/*
 * Shows one memorial's life stories as a paged, pull-to-refresh list, and gives edit and delete
 * controls to the author of each entry. loadData reads the memorial id from the intent, wires up
 * the adapter and the refresh listeners, and requests page 1. The presenter's callbacks then
 * update mPage, loadMoreTag and mData. mData is the same list object the adapter displays, so it
 * is changed in place and followed by notifyDataSetChanged. Three events reload the list from page
 * 1: a refresh, a successful delete, and a RESULT_OK return from EditDeedsActivity on request code
 * 101.
 */
package com.dalvilia.nianyi.ui.memorial.lifestory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryBean;
import com.dalvilia.nianyi.ui.memorial.editdeeds.EditDeedsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有生平事迹
 */
public class LifeStoryActivity extends BaseActivity implements LifeStoryContract.View {
    /**
     * Created in initVariables. Every list load and delete on this screen goes through it.
     */
    LifeStoryContract.Present mPresent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    LifeStoryAdapter lifeStoryAdapter;
    /**
     * Shared with LifeStoryAdapter by reference, so clearing or appending here changes what the
     * adapter shows.
     */
    private List<LifeStoryBean> mData = new ArrayList<>();
    /**
     * The 1-based page currently requested. onLoadMore advances it, and lifeStoryError steps it
     * back when that page fails.
     */
    private int mPage = 1;
    private String mMemorialId = "";
    /**
     * True when the last page returned at least 10 items, which is taken to mean another page may
     * exist. onLoadMore checks it before requesting more.
     */
    private boolean loadMoreTag = false;

    /**
     * Launches this screen for one memorial. The id travels as the "memorialId" extra, which
     * loadData reads back.
     */
    public static void startActivity(Activity context, String memorialId) {
        Intent intent = new Intent(context, LifeStoryActivity.class);
        intent.putExtra("memorialId", memorialId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new LifeStoryPresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_life_story;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and the value is passed on to the
        // presenter as is.
        mMemorialId = getIntent().getStringExtra("memorialId");

        lifeStoryAdapter = new LifeStoryAdapter(mContext, mData);
        recyclerView.setAdapter(lifeStoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: page 2 returned 10 items, so loadMoreTag is true and page 3 is
                // requested. Had page 2 returned 7 items, the toast would show and the spinner
                // would be stopped here, because no request will reach stopRefreshLoadmore.
                if (loadMoreTag) {
                    mPage += 1;
                    mPresent.lifeStory(mMemorialId, mPage);
                } else {
                    ToastUtils.show("暂无更多数据");
                    stopRefreshLoadmore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes lifeStorySuccess clear mData before it adds the fresh
                // rows.
                mPage = 1;
                mPresent.lifeStory(mMemorialId, mPage);
            }
        });
        lifeStoryAdapter.setOnClickListener(new LifeStoryAdapter.OnClickListener() {
            @Override
            public void onDelete(LifeStoryBean bean) {
                showDeleteDialog(bean);
            }

            @Override
            public void onEdit(LifeStoryBean bean) {
                Intent intent = new Intent();
                intent.setClass(mContext, EditDeedsActivity.class);
                intent.putExtra("memorialId", mMemorialId);
                intent.putExtra("bean", bean);
                // onActivityResult matches request code 101 to reload the list after an edit.
                startActivityForResult(intent, 101);
            }
        });
        mPage = 1;
        // Initial load. Page 1 clears and fills mData.
        mPresent.lifeStory(mMemorialId, mPage);
    }

    /**
     * Ends both the pull-down and the load-more indicator, whichever is active. Both outcomes of a
     * list request call it.
     */
    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void lifeStoryError(String errMsg) {
        stopRefreshLoadmore();
        // Undoes the increment from onLoadMore so the next load-more retries the same page. Page 1
        // is never stepped below 1.
        if (mPage > 1) {
            mPage -= 1;
        }
    }

    @Override
    public void lifeStorySuccess(List<LifeStoryBean> data) {
        stopRefreshLoadmore();
        // A full page is 10 or more items. A null or shorter result turns load-more off.
        if (data != null && data.size() >= 10) {
            loadMoreTag = true;
        } else {
            loadMoreTag = false;
        }
        // Page 1 replaces the list contents, while later pages append to it.
        if (mPage == 1) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        lifeStoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteStoryError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteStorySuccess(String data) {
        // Reloads from page 1 so the removed story disappears and paging starts over.
        mPage = 1;
        mPresent.lifeStory(mMemorialId, mPage);
    }

    @Override
    public void setPresenter(LifeStoryContract.Present presenter) {

    }

    /**
     * The header edit button opens EditDeedsActivity with request 101, the same as the adapter's
     * onEdit. Only onEdit also passes a bean, so this path opens the editor without an existing
     * story.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_edit:

                Intent intent = new Intent();
                intent.setClass(mContext, EditDeedsActivity.class);
                intent.putExtra("memorialId", mMemorialId);
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks for confirmation before deleting. Only the positive button sends the delete request,
     * and either button dismisses the dialog.
     */
    public void showDeleteDialog(LifeStoryBean bean) {
        DialogUtil dialogUtil = new DialogUtil(mActivity);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("删除生平事迹");
        dialogUtil.getMessage()
                .setText("请确认是否删除该条生平事迹");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back through deleteStorySuccess or deleteStoryError.
                mPresent.deleteStory(bean.getId());
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 101 triggers a reload. Any other result leaves the list
        // unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            mPage = 1;
            mPresent.lifeStory(mMemorialId, mPage);
        }
    }
}
