/*
 * Shows a paged list of limit entries for a given type and lets the user remove one. loadData
 * reads the type, wires the adapter and pull-to-refresh, then asks the presenter for page 1.
 * Presenter callbacks drive the list: results on page 1 replace the shared mData list, later pages
 * append, and errors roll the page counter back. A removal calls setTreeLimit, and its success
 * broadcasts an event and reloads from page 1.
 */
package com.dalvilia.nianyi.ui.my.treelimitsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.circlelimitsetting.CircleLimitAdapter;
import com.dalvilia.nianyi.ui.my.circlelimitsetting.CirclrLimitBean;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TreeLimitSettingActivity extends BaseActivity implements CircleLimitAdapter.OnClickListener, TreeLimitSettingContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with the next list request; starts at 1, is raised on load-more, reset on
     * refresh, and lowered again when a load fails.
     */
    private int mPage = 1;
    /**
     * Type passed through to every presenter call; read from the "type" extra in loadData, 0 when
     * absent.
     */
    private int mType;
    private CircleLimitAdapter limitAdapter;
    /**
     * Backing list owned by this activity and shared with limitAdapter, so it is changed in place
     * and never replaced.
     */
    private List<CirclrLimitBean> mData;

    TreeLimitSettingContract.Present mPresent;

    /**
     * Puts type under the same "type" key that loadData reads back.
     */
    public static void startActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, TreeLimitSettingActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new TreeLimitSettingPresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_circle_limit_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 0);
        myToolBar.setTitle(R.string.limit_setting_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mData = new ArrayList<>();
        // The activity is passed as the adapter's OnClickListener, so row delete actions arrive in
        // onDelete.
        limitAdapter = new CircleLimitAdapter(this, mData, this);
        listView.setAdapter(limitAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, so a failure must undo it (see
                // getTreeLimitListError).
                mPage++;
                mPresent.getTreeLimitList(mType, mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresent.getTreeLimitList(mType, mPage);
            }
        });


        mPresent.getTreeLimitList(mType, mPage);
    }

    @Override
    public void onDelete(CirclrLimitBean dataBean) {
        if (dataBean != null) {
            mPresent.setTreeLimit(mType, dataBean.getRelativeId(), 0);
        }
    }

    /**
     * Despite its name, it refreshes the adapter and then shows either the list or the empty view,
     * depending on whether mData has rows.
     */
    public void setEmpty() {
        limitAdapter.notifyDataSetChanged();
        if (mData.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getTreeLimitListError(String errMsg) {
        // Undoes the load-more increment so the same page is asked for again: a failed page 3 sets
        // mPage back to 2, and the next load-more asks for 3. Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(errMsg);
    }

    @Override
    public void getTreeLimitListSuccess(List<CirclrLimitBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result only stops the spinners and leaves the list and visibility unchanged; an
        // empty list still goes through setEmpty and can show the empty view.
        if (data != null) {
            // Page 1 replaces the contents (first load, refresh, or reload after a change); any
            // later page appends to what is already shown.
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(data);
            setEmpty();
        }
    }

    @Override
    public void setTreeLimitError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void setTreeLimitSuccess(String data) {
        // Lets other EventBus subscribers know of the change, then reloads from page 1 so the
        // removed row disappears.
        EventBus.getDefault().post(new EventCenter<>(23, ""));
        mPage = 1;
        mPresent.getTreeLimitList(mType, mPage);
    }

    @Override
    public void setPresenter(TreeLimitSettingContract.Present presenter) {

    }
}
