/*
 * Lists entries for one type and lets the user remove them, acting as the contract's View for
 * CircleLimitSettingPresent. loadData reads the type extra, wires the toolbar and adapter, and
 * requests page 1. Refresh resets mPage to 1 and load-more increments it before calling the
 * presenter again. The presenter's callbacks stop the refresh indicators, replace or extend mData,
 * and toggle between the list and the empty layout. A successful delete reloads from page 1.
 */
package com.dalvilia.nianyi.ui.my.circlelimitsetting;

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
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

public class CircleLimitSettingActivity extends BaseActivity implements CircleLimitAdapter.OnClickListener, CircleLimitSettingContract.View {


    CircleLimitSettingContract.Present mPresent;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page of the latest list request; 1 makes a success replace mData, higher pages append to it.
     */
    private int mPage = 1;
    private CircleLimitAdapter limitAdapter;
    private List<CirclrLimitBean> mData;
    /**
     * Read from the "type" extra, defaulting to 0, and sent with every list and delete request.
     */
    private int mType;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, CircleLimitSettingActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent = new CircleLimitSettingPresent(mContext, this);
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
        // The adapter shares this list instance, so the clear and addAll calls in the callbacks
        // change what the list shows.
        mData = new ArrayList<>();
        limitAdapter = new CircleLimitAdapter(this, mData, this);
        listView.setAdapter(limitAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. If it fails, getCircleLimitListError steps
                // it back: page 2 loaded, load-more asks for 3, and an error restores 2 so the
                // next load-more retries 3.
                mPage++;
                mPresent.getCircleLimitList(mType, mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresent.getCircleLimitList(mType, mPage);
            }
        });
        mPresent.getCircleLimitList(mType, mPage);
    }

    @Override
    public void onDelete(CirclrLimitBean dataBean) {
        if (dataBean != null) {
            // Only the server request is made here; the row stays in mData until
            // deleteCircleLimitSuccess reloads the list.
            mPresent.deleteCircleLimit(mType, dataBean.getRelativeId(), 0);
        }
    }

    @Override
    public void setPresenter(CircleLimitSettingContract.Present presenter) {

    }

    /**
     * 设置空布局
     */
    public void setEmpty() {
        // The adapter is notified first, then the list or the empty layout is shown depending on
        // whether mData holds any entry.
        limitAdapter.notifyDataSetChanged();
        if (mData.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取圈子权限设置列表的失败回调
     *
     * @param errMsg 错误信息
     */
    @Override
    public void getCircleLimitListError(String errMsg) {
        // Undoes the load-more increment; page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped because this callback serves refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(errMsg);
    }

    /**
     * 获取圈子权限设置列表成功回调
     */
    @Override
    public void getCircleLimitListSuccess(List<CirclrLimitBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result leaves mData and the visible layout unchanged.
        if (data != null) {
            // A refresh returning 10 items followed by a load-more returning 5 leaves 15 in mData.
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(data);
            setEmpty();
        }
    }

    /**
     * 删除圈子权限列表的失败回调
     *
     * @param errMsg 错误信息
     */
    @Override
    public void deleteCircleLimitError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * 删除圈子权限列表成功回调
     */
    @Override
    public void deleteCircleLimitSuccess(String data) {
        // Reloading from page 1 rebuilds the list without the deleted entry and drops any later
        // pages already loaded.
        mPage = 1;
        mPresent.getCircleLimitList(mType, mPage);
    }
}
